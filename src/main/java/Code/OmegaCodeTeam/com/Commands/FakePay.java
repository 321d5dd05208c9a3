/*
 * Handles fakepay for player senders only: it tells the named online player that an amount was
 * added to their account and confirms to the sender. No balance is changed here; the amount is
 * just text.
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

public class FakePay implements CommandExecutor {
	
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// A console sender skips every branch and gets false.
		if(sender instanceof Player){	
			Player player = (Player)sender;
			if(cmd.getName().equalsIgnoreCase("fakepay")){
				if(!player.hasPermission("brawlpranking.use")){
					player.sendMessage(Main.prefix6 + ChatColor.RED + "You do not have " +ChatColor.UNDERLINE+ "Permission!");
					return true;
				}
				if(args.length == 0){
					player.sendMessage(Main.prefix6 + ChatColor.RED  + "too little arguments!");
					return true;
				}
				// Both zero and one argument are rejected, since the amount is args[1].
				if(args.length == 1){
					player.sendMessage(Main.prefix6 + ChatColor.RED  + "too little arguments!");
					return true;
				}
				Player target = Bukkit.getServer().getPlayer(args[0]);
				if(target == null){
					player.sendMessage(ChatColor.RED + "Could not find player " + args[0] + ".");
					return true;
				}
				String t = target.getDisplayName();
				// args[1] is inserted verbatim, so /fakepay Steve 500 shows "$500 has been added
				// to your account!"; non-numeric text passes too.
				target.sendMessage(ChatColor.GREEN + "$" + args[1] + " has been added to your account!");
				sender.sendMessage(ChatColor.GREEN + "You just pranked: " + ChatColor.GOLD + target.getName() + "!");
				if(Main.plugin.getConfig().getBoolean("Titles") == true){
				  	BrawlsTitleAPI.sendFullTitle(player, 10, 20, 10, Main.prefix6, ChatColor.GREEN + "You just pranked " + t + "!");
				}	
				return true;
			}
		}
		return false;
	}
}
