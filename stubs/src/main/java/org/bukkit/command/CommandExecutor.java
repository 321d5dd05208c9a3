/* Stand-in for the game server's API, so the plug-in builds and runs here; not the real server. */
package org.bukkit.command;

public interface CommandExecutor {
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
