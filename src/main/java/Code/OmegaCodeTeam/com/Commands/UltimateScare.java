/*
 * Handles /ultimatescare, a louder form of /scare. Nine sounds play at once at the target's
 * location, heard only by that target. It runs the same steps in the same order: a permission
 * check, an argument check and a lookup of an online player by name. Then come the sounds, a chat
 * line to the sender, and a title to the sender when the Titles config flag is on.
 */
package Code.OmegaCodeTeam.com.Commands;

import Code.OmegaCodeTeam.com.BrawlsTitleAPI;
import Code.OmegaCodeTeam.com.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class UltimateScare implements CommandExecutor {

    public boolean onCommand( CommandSender sender, Command cmd, String commandLabel, String[] args ){
        // This is null for the console; checks use sender, so only the title call uses p.
        Player p = sender instanceof Player ? (Player) sender : null;

        if(cmd.getName().equalsIgnoreCase("ultimatescare")) {
            if(!sender.hasPermission("brawlpranking.use")) {
                sender.sendMessage(Main.prefix15 + ChatColor.RED + "You do not have " + ChatColor.UNDERLINE + "Permission!");
                // This failure path returns false, so Bukkit follows the permission message with
                // the command's usage text.
                return false;
            }
            if(args.length == 0){
                sender.sendMessage(Main.prefix15 + ChatColor.RED + "Please specify a player!");
                return true;
            }

            Player target = Bukkit.getServer().getPlayer(args[0]);

            if(target == null){
                sender.sendMessage(Main.prefix15 + ChatColor.RED + "Could not find player " + args[0] + ".");
                return true;
            }

            String TargetName = target.getDisplayName();

            // WITHER_AMBIENT is requested five times in total, here and below. Since every call
            // starts in the same tick, the copies overlap instead of repeating one after another.
            target.playSound(target.getLocation(), Sound.ENTITY_WITHER_AMBIENT, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_ENDERMEN_STARE, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_GHAST_DEATH, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_ENDERMEN_DEATH, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_WITHER_AMBIENT, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_WITHER_AMBIENT, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_WITHER_AMBIENT, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_WITHER_AMBIENT, 10, 10);
            target.playSound(target.getLocation(), Sound.AMBIENT_CAVE, 10, 10);
            sender.sendMessage(ChatColor.RED + "Let's hope he/she didn't pooped their pants. " + ChatColor.GRAY + "That would" +
            " be pretty discusting right.");

            // The confirmation title is shown to the sender, using Main.prefix15 as its heading.
            if (Main.plugin.getConfig().getBoolean("Titles")) {
                BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix15,
                        ChatColor.GREEN + "You just pranked " + TargetName + "!");
            }
            return true;
        }
        return false;
    }
}
