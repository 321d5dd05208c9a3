/*
 * Handles the fakeban command by kicking the named online player with a screen worded like a ban.
 * It then tells the sender and, when the Titles config flag is true, shows the sender a title
 * through BrawlsTitleAPI. Only a kick happens; nothing here writes a ban.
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

public class FakeBan implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// The sender as a Player, or null for the console; only the title call uses it.
		Player p = sender instanceof Player ? (Player) sender : null;
		if(cmd.getName().equalsIgnoreCase("fakeban")){
			if(!sender.hasPermission("brawlpranking.use")){
				sender.sendMessage(Main.prefix1 + ChatColor.RED + "You do not have " +ChatColor.UNDERLINE+ "Permission!");
				return false;
			}
			if(args.length == 0){
				sender.sendMessage(Main.prefix1 + ChatColor.RED  + "Please specify a player!");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				sender.sendMessage(Main.prefix1 + ChatColor.RED + "Could not find player " + args[0] + ".");
				return true;
			}
			String t = target.getDisplayName();
			// The \n splits the kick text into a red heading line and a white body line.
			target.kickPlayer(ChatColor.RED + "Banned:" + "\n" + ChatColor.WHITE + "The Ban Hammer has spoken!");
	        sender.sendMessage(ChatColor.GREEN + "You just pranked: " + ChatColor.GOLD + target.getName() + "!");
	        if(Main.plugin.getConfig().getBoolean("Titles") == true){
	        	BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix1, ChatColor.GREEN + "You just pranked " + t + "!");
	        }
	        return true;
		}
		return false;
		
		
	}
}
