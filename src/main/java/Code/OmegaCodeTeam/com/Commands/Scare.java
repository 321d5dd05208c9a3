/*
 * Handles /scare by playing five mob sounds at the target's own location. Player.playSound sends
 * them only to that target's client. The flow is a permission check, an argument check and a
 * lookup of an online player by name, then the sounds, a chat line to the sender, and a title to
 * the sender when the Titles config flag is on.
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

public class Scare implements CommandExecutor {

    public boolean onCommand( CommandSender sender, Command cmd, String commandLabel, String[] args ){
        // This is null when the console runs the command; every check uses sender instead, so the
        // console can still scare a player.
        Player p = sender instanceof Player ? (Player) sender : null;

        if(cmd.getName().equalsIgnoreCase("scare")) {
            if(!sender.hasPermission("brawlpranking.use")) {
                sender.sendMessage(Main.prefix7 + ChatColor.RED + "You do not have " + ChatColor.UNDERLINE + "Permission!");
                // Unlike the other failure paths, this returns false, so Bukkit also prints the
                // command's usage after the permission message.
                return false;
            }
            if(args.length == 0){
                sender.sendMessage(Main.prefix7 + ChatColor.RED + "Please specify a player!");
                return true;
            }

            Player target = Bukkit.getServer().getPlayer(args[0]);

            if(target == null){
                sender.sendMessage(Main.prefix7 + ChatColor.RED + "Could not find player " + args[0] + ".");
                return true;
            }

            String TargetName = target.getDisplayName();
            // All five sounds start in the same tick, so the target hears them layered into one
            // burst rather than in sequence.
            target.playSound(target.getLocation(), Sound.ENTITY_ENDERDRAGON_DEATH, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_GHAST_DEATH, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_GHAST_SCREAM, 10, 10);
            target.playSound(target.getLocation(), Sound.ENTITY_BAT_DEATH, 20, 20);
            target.playSound(target.getLocation(), Sound.ENTITY_CREEPER_PRIMED, 10, 10);

            sender.sendMessage(ChatColor.RED + "Let's hope he/she didn't pooped their pants. " + ChatColor.GRAY + "That would" +
                    " be pretty discusting right.");

            // The title goes to the sender, not the target, as a confirmation of the prank.
            if (Main.plugin.getConfig().getBoolean("Titles")) {
                BrawlsTitleAPI.sendFullTitle(p, 10, 20, 10, Main.prefix7,
                        ChatColor.GREEN + "You just pranked " + TargetName + "!");
            }
            return true;
        }
        return false;
    }
}
