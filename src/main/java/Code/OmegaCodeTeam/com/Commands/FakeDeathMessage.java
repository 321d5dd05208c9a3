/*
 * Handles fakedeathmessage by broadcasting to all players a line shaped like a death message,
 * naming the target and a killer text built from the remaining arguments. It needs at least a
 * player and one word of reason, and confirms to the sender with an optional title.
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

public class FakeDeathMessage implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if(cmd.getName().equalsIgnoreCase("fakedeathmessage")){
			if(!sender.hasPermission("brawlpranking.use")){
				sender.sendMessage(Main.prefix14 + ChatColor.RED + "You do not have " +ChatColor.UNDERLINE+ "Permission!");
				return true;
			}
			if (args.length < 2) {
				sender.sendMessage(Main.prefix14 + ChatColor.RED + "Correct usage: /fakedeathmessage <Player> <Reason>");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				sender.sendMessage(Main.prefix14 + ChatColor.RED + "Could not find player " + args[0] + ".");
				return true;
			}
			// Joins args[1] onward with single spaces, so /fakedeathmessage Steve a zombie gives
			// args Steve, a, zombie and m becomes "a zombie".
			StringBuilder msg = new StringBuilder(args[1]);
			int arg = 2;
			while (arg < args.length) {
				msg.append(" ").append(args[arg]);
				++arg;
			}
			String m = msg.toString();
			// The broadcast and the confirmation use the account name, while the title uses the
			// display name.
			String t = target.getName();
			String tar = target.getDisplayName();
			Bukkit.broadcastMessage(ChatColor.WHITE + "Player " + ChatColor.RED + t + " " + ChatColor.WHITE + "Was killed by " + ChatColor.RED + m + ".");
			sender.sendMessage(ChatColor.GREEN + "You just pranked: " + ChatColor.GOLD + t + "!");
			if (Main.plugin.getConfig().getBoolean("Titles") == true) {
				BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix14, ChatColor.GREEN + "You just pranked " + tar + "!");
			}
			return true;
			
		} 
		return false;
}
	
}
