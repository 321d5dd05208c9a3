/*
 * Handles /vision, for player senders only. After the permission and argument checks it looks up
 * an online target by name and gives four potion effects that all last the same time. It then
 * confirms to the sender in chat, and with a title when the Titles config flag is on.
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
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Vision implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Console senders skip everything and reach return false at the end.
        if(sender instanceof Player) {
            Player p = (Player) sender;


            //Vision command

            if (cmd.getName().equalsIgnoreCase("vision")) {
                if (!p.hasPermission("brawlpranking.use")) {
                    sender.sendMessage(Main.prefix11 + ChatColor.RED + "You do not have " + ChatColor.UNDERLINE + "Permission!");
                    return true;
                }
                if (args.length == 0) {
                    sender.sendMessage(Main.prefix11 + ChatColor.DARK_RED + "Too little arguments! " + ChatColor.RED + "/vision (player)");
                    return true;
                }
                Player target = Bukkit.getServer().getPlayer(args[0]);
                if (target == null) {
                    p.sendMessage(Main.prefix11 + ChatColor.RED + "Could not find player " + args[0] + ".");
                    return true;
                }
                String TargetName = target.getDisplayName();

                // Durations are in ticks, so 1200 lasts 60 seconds at 20 ticks per second.
                // Amplifiers count from zero, so 12 means level 13 and the hunger amplifier 3
                // means level 4.
                target.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 1200, 12));
                target.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 1200, 12));
                target.addPotionEffect(new PotionEffect(PotionEffectType.HUNGER, 1200, 3));
                target.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 1200, 12));

                sender.sendMessage(ChatColor.GREEN + "You just pranked: " + ChatColor.GOLD + target.getName() + "!");

                // The title is sent only when Titles is on.
                if (Main.plugin.getConfig().getBoolean("Titles")) {
                    BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix11, ChatColor.GREEN + "You just pranked " + TargetName + "!");
                }
                return true;
            }
        }

        // Reached by console senders and by other command names; false makes Bukkit show the
        // command's usage.
        return false;

    }
}
