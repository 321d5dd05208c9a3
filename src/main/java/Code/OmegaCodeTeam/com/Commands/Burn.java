/*
 * Handles the burn command: after the permission and argument checks it finds the named online
 * player, sets them alight for 200 ticks and messages both players. Unlike the other prank
 * commands it sends no title.
 */
package Code.OmegaCodeTeam.com.Commands;

import Code.OmegaCodeTeam.com.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Burn implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("burn")){
			if(!sender.hasPermission("brawlpranking.use")){
				sender.sendMessage(Main.prefix12 + ChatColor.RED + "You do not have " +ChatColor.UNDERLINE+ "Permission!");
				return false;
			}
			if(args.length == 0){
				sender.sendMessage(Main.prefix12 + ChatColor.RED  + "Please specify a player!");
				return true;
			}
			// Looks up an online player by the first argument; null means no online player
			// matched.
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				sender.sendMessage(Main.prefix12 + ChatColor.RED + "Could not find player " + args[0] + ".");
				return true;
			}
			String t = target.getDisplayName();
			// 200 ticks is ten seconds at the server's normal 20 ticks per second.
			target.setFireTicks(200);
			target.sendMessage(ChatColor.RED + "Burn baby burn, Burn baby burn! :D");
			sender.sendMessage(ChatColor.GREEN + "You just pranked: " + ChatColor.GOLD + t + "!");
			return true;
		}
		return false;
	}

}
