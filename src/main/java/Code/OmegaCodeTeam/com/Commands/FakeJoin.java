package Code.OmegaCodeTeam.com.Commands;

import Code.OmegaCodeTeam.com.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

/**
 * Broadcasts a join line for any name given. No player lookup is done, so the name need not be
 * online.
 */
public class FakeJoin implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		if(cmd.getName().equalsIgnoreCase("fakejoin")){
			if(!sender.hasPermission("brawlpranking.use")){
				sender.sendMessage(Main.prefix4 + ChatColor.RED + "You do not have " +ChatColor.UNDERLINE+ "Permission!");
				return false;
			}
			if(args.length == 0){
				sender.sendMessage(Main.prefix4 + ChatColor.RED  + "Please specify a player!");
				return true;
			}
			// Only the first argument is used, and any extra words are ignored.
			Bukkit.getServer().broadcastMessage(ChatColor.YELLOW + args[0] + " Joined the game.");
			return true;
		}
		return false;
	}
    
}
