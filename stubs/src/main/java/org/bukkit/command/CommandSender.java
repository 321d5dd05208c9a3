/* Stand-in for the game server's API, so the plug-in builds and runs here; not the real server. */
package org.bukkit.command;

public interface CommandSender {
	void sendMessage(String message);

	boolean hasPermission(String name);
}
