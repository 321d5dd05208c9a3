/*
 * Shows a paged list of the prank commands to a player who runs /brawlprankinghelp. Bukkit calls
 * onCommand, which turns away console senders and checks the brawlpranking.use permission. It then
 * picks one of three pages from the first argument and sends each line through sendMsg so that '&'
 * color codes are translated. Each page is framed by a red line, and a title naming the page is
 * also shown through BrawlsTitleAPI with Main.prefix0 as its heading.
 */
package Code.OmegaCodeTeam.com.Commands;

import Code.OmegaCodeTeam.com.BrawlsTitleAPI;
import Code.OmegaCodeTeam.com.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HelpCommand implements CommandExecutor
{
	/**
	 * Converts '&' codes to Minecraft color codes before sending, so page text can mix ChatColor
	 * constants with '&' codes.
	 */
	public void sendMsg(Player p, String message) {
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
	}
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// /help pages
		if(!(sender instanceof Player)) {
			// A console sender gets no chat reply, only a line on standard output, and returning
			// true stops Bukkit from adding the usage text.
			System.out.println("You are not a player!");
			return true;
        }
			Player p = (Player)sender;
			// Drawn above and below the entries of every page as a border.
			String line = ChatColor.RED + "------------------------------";

			// Only this command name is handled here; any other name falls through to return
			// false.
			if (cmd.getName().equalsIgnoreCase("brawlprankinghelp")) {
				if (!p.hasPermission("brawlpranking.use")) {
					sender.sendMessage(Main.prefix0 + ChatColor.RED + "You do not have " + ChatColor.UNDERLINE + "Permission!");
					return true;
				}
				// No argument shows page 1. The title is sent only when Titles is on.
				if (args.length == 0) {
					sendMsg(p, ChatColor.LIGHT_PURPLE + "BrawlPranking | Pranks | Page 1/3");
					sendMsg(p, line);
					sendMsg(p, ChatColor.YELLOW + "/fakeop <player>" + " " + ChatColor.GREEN + "Fake ops the specified player.");
					sendMsg(p, ChatColor.YELLOW + "/fakedeop <player>" + " " + ChatColor.GREEN + "Fake deops the specified player.");
					sendMsg(p, ChatColor.YELLOW + "/fakejoin <player>" + " " + ChatColor.GREEN + "Fake joins the specified player. Can be offline");
					sendMsg(p, ChatColor.YELLOW + "/fakeleave <player>" + " " + ChatColor.GREEN + "Fake leaves the specified player.");
					sendMsg(p, line);
					if (Main.plugin.getConfig().getBoolean("Titles")) {
						BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10,Main.prefix0,ChatColor.GREEN + "Page 1");
					}
					return true;
				}
				// An explicit "1" shows the same lines as the default page, but here the title is
				// sent whatever the Titles setting is.
				if (args.length > 0 && args[0].equalsIgnoreCase("1")) {
					sendMsg(p, ChatColor.LIGHT_PURPLE + "BrawlPranking | Pranks | Page 1/3");
					sendMsg(p, line);
					sendMsg(p, ChatColor.YELLOW + "/fakeop <player>" + " " + ChatColor.GREEN + "Fake ops the specified player.");
					sendMsg(p, ChatColor.YELLOW + "/fakedeop <player>" + " " + ChatColor.GREEN + "Fake deops the specified player.");
					sendMsg(p, ChatColor.YELLOW + "/fakejoin <player>" + " " + ChatColor.GREEN + "Fake joins the specified player. Can be offline");
					sendMsg(p, ChatColor.YELLOW + "/fakeleave <player>" + " " + ChatColor.GREEN + "Fake leaves the specified player.");
					sendMsg(p, line);
					BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10,Main.prefix0,ChatColor.GREEN + "Page 1");
					return true;
				}
				// Page 2 lists five commands, and its title is sent without checking Titles.
				if (args.length > 0 && args[0].equalsIgnoreCase("2")) {
					sendMsg(p, ChatColor.LIGHT_PURPLE + "BrawlPranking | Pranks | Page 2/3");
					sendMsg(p, line);
					sendMsg(p, ChatColor.YELLOW + "/fakeban <player>" + " " + ChatColor.GREEN + "Fake bans the specified player.");
					sendMsg(p, ChatColor.YELLOW + "/rocket <player>" + " " + ChatColor.GREEN + "Launches the specified player in the air.");
					sendMsg(p, ChatColor.YELLOW + "/slaps <player>" + " " + ChatColor.GREEN + "Slaps the specified player.");
					sendMsg(p, ChatColor.YELLOW + "/fakechat <player> <message>" + " " + ChatColor.GREEN + "Sends out a fake message from the specified player.");
					sendMsg(p, ChatColor.YELLOW + "/vision <player>" + " " + ChatColor.GREEN + "gives the specified player a shorten amount off effects.");
					sendMsg(p, line);
					BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix0,ChatColor.GREEN + "Page 2");
					return true;
				}
				// The last page has a single entry, and like pages 1 and 2 it sends its title
				// without a config check.
				if (args.length > 0 && args[0].equalsIgnoreCase("3")) {
					sendMsg(p, ChatColor.LIGHT_PURPLE + "BrawlPranking | Pranks | Page 3/3");
					sendMsg(p, line);
					sendMsg(p, ChatColor.YELLOW + "/fakepay <player> <amount>" + " " + ChatColor.GREEN + "Fake pay the specified player.");
					sendMsg(p, line);
					BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix0,ChatColor.GREEN + "Page 3");
					return true;
				}
			}
		// Reached for another command name or a first argument other than 1, 2 or 3, for example
		// "/brawlprankinghelp 4"; false makes Bukkit print the command's usage.
		return false;
			}
	}
