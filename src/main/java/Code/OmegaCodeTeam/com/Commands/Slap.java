/*
 * Handles /slap, for player senders only. After the permission and argument checks it looks up an
 * online target by name and sets that target's health to exactly 10, then confirms to the sender,
 * with a title when the Titles config flag is on.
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

public class Slap implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console senders skip the whole body and reach return false at the end.
        if(sender instanceof Player) {
            Player p = (Player) sender;
            // Console can not use this command!


			// Slap command
		
			if(cmd.getName().equalsIgnoreCase("slap")) {
				if(!p.hasPermission("brawlpranking.use")) {
					sender.sendMessage(Main.prefix9 + ChatColor.RED + "You do not have " + ChatColor.UNDERLINE + "Permission!");
					return true;
				}
				if(args.length == 0){
					sender.sendMessage(Main.prefix9 + ChatColor.DARK_RED + "Too little arguments! " + ChatColor.RED + "/slap (player)");
					return true;
				}
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null){
					p.sendMessage(Main.prefix9 + ChatColor.RED + "Could not find player " + args[0] + ".");
					return true;
				}
				String TargetName = target.getDisplayName();

				// This sets the value outright rather than subtracting. A target at 20 health
				// drops to 10, while one at 4 rises to 10.
				target.setHealth(10);
				sender.sendMessage(ChatColor.GREEN + "You just pranked: " + ChatColor.GOLD + target.getName() + "!");

					if (Main.plugin.getConfig().getBoolean("Titles")) {
						BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix9, ChatColor.GREEN + "You just pranked " + TargetName + "!");
					}
					return true;
			}
		}

		// Reached by console senders and by any other command name; false makes Bukkit show the
		// usage text.
		return false;
	}

}
