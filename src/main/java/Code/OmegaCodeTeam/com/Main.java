/*
 * Plugin entry point. On enable it stores itself in the static plugin field that the command
 * classes use to read the config, writes default config values, registers itself as an event
 * listener and binds each prank command name to its executor. It also cancels milk drinking when
 * configured and handles bpreload itself, reloading the config so later commands read new values.
 * The prefix strings are shared chat tags that the command classes put before their messages.
 */
package Code.OmegaCodeTeam.com;

import Code.OmegaCodeTeam.com.Commands.Burn;
import Code.OmegaCodeTeam.com.Commands.FakeBan;
import Code.OmegaCodeTeam.com.Commands.FakeCreative;
import Code.OmegaCodeTeam.com.Commands.FakeDeathMessage;
import Code.OmegaCodeTeam.com.Commands.FakeDeop;
import Code.OmegaCodeTeam.com.Commands.FakeJoin;
import Code.OmegaCodeTeam.com.Commands.FakeLeave;
import Code.OmegaCodeTeam.com.Commands.FakeMessage;
import Code.OmegaCodeTeam.com.Commands.FakeOp;
import Code.OmegaCodeTeam.com.Commands.FakePay;
import Code.OmegaCodeTeam.com.Commands.HelpCommand;
import Code.OmegaCodeTeam.com.Commands.Rocket;
import Code.OmegaCodeTeam.com.Commands.Scare;
import Code.OmegaCodeTeam.com.Commands.Slap;
import Code.OmegaCodeTeam.com.Commands.UltimateScare;
import Code.OmegaCodeTeam.com.Commands.Vision;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Set in onEnable; the command classes read the config through it, so it is only usable once
	 * the plugin is enabled.
	 */
	public static Plugin plugin;
	FileConfiguration config;

	/**
	 * Each prefix renders as a gray-bracketed green tag, for example [FakeBan] followed by a
	 * space; prefix0 serves the plugin-wide reload command.
	 */
	public static String prefix0 = ChatColor.GRAY + "[" + ChatColor.GREEN + "BrawlPranking" + ChatColor.GRAY + "] ";
	public static String prefix1 = ChatColor.GRAY + "[" + ChatColor.GREEN + "FakeBan" + ChatColor.GRAY + "] ";
	public static String prefix2 = ChatColor.GRAY + "[" + ChatColor.GREEN + "FakeDeop" + ChatColor.GRAY + "] ";
	public static String prefix3 = ChatColor.GRAY + "[" + ChatColor.GREEN + "FakeOp" + ChatColor.GRAY + "] ";
	public static String prefix4 = ChatColor.GRAY + "[" + ChatColor.GREEN + "FakeJoin" + ChatColor.GRAY + "] ";
	public static String prefix5 = ChatColor.GRAY + "[" + ChatColor.GREEN + "FakeLeave" + ChatColor.GRAY + "] ";
	public static String prefix6 = ChatColor.GRAY + "[" + ChatColor.GREEN + "FakePay" + ChatColor.GRAY + "] ";
	public static String prefix7 = ChatColor.GRAY + "[" + ChatColor.GREEN + "Scare" + ChatColor.GRAY + "] ";
	public static String prefix8 = ChatColor.GRAY + "[" + ChatColor.GREEN + "FakeMessage" + ChatColor.GRAY + "] ";
	public static String prefix9 = ChatColor.GRAY + "[" + ChatColor.GREEN + "Slap" + ChatColor.GRAY + "] ";
	public static String prefix10 = ChatColor.GRAY + "[" + ChatColor.GREEN + "Rocket" + ChatColor.GRAY + "] ";
	public static String prefix11 = ChatColor.GRAY + "[" + ChatColor.GREEN + "Vision" + ChatColor.GRAY + "] ";
	public static String prefix12 = ChatColor.GRAY + "[" + ChatColor.GREEN + "Burn" + ChatColor.GRAY + "] ";
	public static String prefix13 = ChatColor.GRAY + "[" + ChatColor.GREEN + "FakeCreative" + ChatColor.GRAY + "] ";
	public static String prefix14 = ChatColor.GRAY + "[" + ChatColor.GREEN + "FakeDeathMessage" + ChatColor.GRAY + "] ";
	public static String prefix15 = ChatColor.GRAY + "[" + ChatColor.GREEN + "UltimateScare" + ChatColor.GRAY + "] ";

	public void onEnable() {
		this.plugin = this;
		this.config = getConfig();
		// copyDefaults plus saveConfig copies defaults from the jar's config.yml into the saved
		// file for any keys it lacks.
		this.config.options().copyDefaults(true);
		saveConfig();
		// Without this registration onConsume would never fire.
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		// Each name must be declared in plugin.yml, since getCommand returns null for undeclared
		// commands.
		getCommand("brawlprankinghelp").setExecutor(new HelpCommand());
		getCommand("fakeop").setExecutor(new FakeOp());
		getCommand("fakedeop").setExecutor(new FakeDeop());
		getCommand("fakejoin").setExecutor(new FakeJoin());
		getCommand("fakeleave").setExecutor(new FakeLeave());
		getCommand("scare").setExecutor(new Scare());
		getCommand("fakepay").setExecutor(new FakePay());
		getCommand("slap").setExecutor(new Slap());
		getCommand("rocket").setExecutor(new Rocket());
		getCommand("vision").setExecutor(new Vision());
		getCommand("fakemessage").setExecutor(new FakeMessage());
		getCommand("fakeban").setExecutor(new FakeBan());
		getCommand("burn").setExecutor(new Burn());
		getCommand("fakecreative").setExecutor(new FakeCreative());
		getCommand("fakedeathmessage").setExecutor(new FakeDeathMessage());
		getCommand("ultimatescare").setExecutor(new UltimateScare());

	}
	@EventHandler
	public void onConsume(PlayerItemConsumeEvent e){
		Player p = e.getPlayer();
		// Cancels only milk buckets and only while DrinkMilkEvent is true; other items are
		// consumed normally.
		if (e.getItem().getType().equals(Material.MILK_BUCKET) && getConfig().getBoolean("DrinkMilkEvent") == true) {
			e.setCancelled(true);
			String message = getConfig().getString("DrinkMilkMessage");
			// '&' codes become colours, so a configured "&cNo milk!" shows in red.
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
		}
	}
	/**
	 * bpreload is given no executor in onEnable, so Bukkit falls back to this plugin's onCommand
	 * for it.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		Player p = sender instanceof Player ? (Player) sender : null;
		if (cmd.getName().equalsIgnoreCase("bpreload")) {
			if (!sender.hasPermission("brawlpranking.use")) {
				sender.sendMessage(prefix0 + ChatColor.RED + "You do not have " + ChatColor.UNDERLINE + "Permission!");
				return true;
			}
			// reloadConfig rereads config.yml from disk and saveConfig writes that loaded content
			// back; executors read the config on each call, so new values apply at once.
			reloadConfig();
			saveConfig();
			sender.sendMessage(prefix0 + "You have reloaded the config!");
			if (getConfig().getBoolean("Titles") == true) {
				BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, prefix0, ChatColor.GREEN
						+ "You have reloaded the config!");
			}
			return true;
		}

		return false;
	}
}
