/* Stand-in for the game server's API, so the plug-in builds and runs here; not the real server. */
package org.bukkit;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {
	/** The online players by name. */
	public final Map<String, Player> players = new LinkedHashMap<>();
	private final PluginManager pluginManager = new PluginManager();

	/** The online player of that exact name, else the one with the shortest name it begins, ignoring case. */
	public Player getPlayer(String name) {
		String wanted = name.toLowerCase();
		Player found = null;
		for (Player player : players.values()) {
			String own = player.getName().toLowerCase();
			if (own.equals(wanted)) {
				return player;
			}
			if (own.startsWith(wanted) && (found == null || own.length() < found.getName().length())) {
				found = player;
			}
		}
		return found;
	}

	public int broadcastMessage(String message) {
		for (Player player : players.values()) {
			player.sendMessage(message);
		}
		return players.size();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}
}
