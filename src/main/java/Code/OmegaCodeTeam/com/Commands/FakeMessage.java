package Code.OmegaCodeTeam.com.Commands;

import Code.OmegaCodeTeam.com.BrawlsTitleAPI;
import Code.OmegaCodeTeam.com.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Broadcasts a made-up chat line from a named online player to everyone.
 */
public class FakeMessage implements CommandExecutor {
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if(cmd.getName().equalsIgnoreCase("fakemessage")){
			if(!sender.hasPermission("brawlpranking.use")){
				sender.sendMessage(Main.prefix8 + ChatColor.RED + "You do not have " +ChatColor.UNDERLINE+ "Permission!");
				return true;
			}
			// Needs a player name plus at least one word of message.
			if (args.length < 2) {
				sender.sendMessage(Main.prefix8 + ChatColor.RED + "Correct usage: /fakemessage <Player> <Message>");
				return true;
			}
			Player target = Bukkit.getServer().getPlayer(args[0]);
			if(target == null){
				sender.sendMessage(Main.prefix8 + ChatColor.RED + "Could not find player " + args[0] + ".");
				return true;
			}
			// Joins args[1] onward with single spaces, as a chat line: "<Steve> hello there".
			StringBuilder msg = new StringBuilder(args[1]);
			int arg = 2;
			while (arg < args.length) {
				msg.append(" ").append(args[arg]);
				++arg;
			}
			String tar = target.getDisplayName();
			Bukkit.broadcastMessage("<" + tar + "> " + msg.toString());
			sender.sendMessage(ChatColor.GREEN + "You just pranked: " + ChatColor.GOLD + target.getName() + "!");
			if (Main.plugin.getConfig().getBoolean("Titles") == true) {
				BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix8, ChatColor.GREEN + "You just pranked " + tar + "!");
			}
			return true;
		}
		return false;
	}
}
