/*
 * Handles /rocket. After the permission and argument checks it finds an online player by name and
 * flings them forward along their view direction and upward. It then tells the sender, and shows a
 * title when the Titles config flag is on.
 */
package Code.OmegaCodeTeam.com.Commands;

import Code.OmegaCodeTeam.com.BrawlsTitleAPI;
import Code.OmegaCodeTeam.com.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.util.Vector;

public class Rocket implements CommandExecutor {
	
	@SuppressWarnings("deprecation")
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // This stays null for a console sender; the checks below use sender, so only the title
        // call depends on p.
        Player p = sender instanceof Player ? (Player) sender : null;
		if(cmd.getName().equalsIgnoreCase("rocket")) {
			if (!sender.hasPermission("brawlpranking.use")) {
				sender.sendMessage(Main.prefix10 + ChatColor.RED + "You do not have " + ChatColor.UNDERLINE + "Permission!");
				return true;
			}
			if (args.length == 0) {
				sender.sendMessage(Main.prefix10 + " " + ChatColor.RED + "Correct usage: /rocket <player>");
				return true;
			}
			// The name lookup gives null when no online player matches, which is handled just
			// below.
			final Player target = Bukkit.getServer().getPlayer(args[0]);
			if (target == null) {
				sender.sendMessage(Main.prefix10 + ChatColor.RED + " The player '" + args[0] + "' could not be found.");
				return true;
			}
			String TargetName = target.getDisplayName();
			// The first call sets the velocity to six times the unit look vector. The second keeps
			// X and Z but overwrites Y with 1, so the launch always rises. For example, a player
			// looking level to the north gets (0,0,-6) and then (0,1,-6).
			target.setVelocity(target.getLocation().getDirection().multiply(6));
			target.setVelocity(new Vector(target.getVelocity().getX(), 1, target.getVelocity().getZ()));
			sender.sendMessage(ChatColor.GREEN + "You just pranked: " + ChatColor.GOLD + target.getName() + "!");

			if (Main.plugin.getConfig().getBoolean("Titles")) {
				BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix10, ChatColor.GREEN + "You just pranked " + TargetName + "!");
			}
			return true;
		}
		
		return false;
	}
}
