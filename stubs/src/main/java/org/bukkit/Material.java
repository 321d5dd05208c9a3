/* Stand-in for the game server's API, so the plug-in builds and runs here; not the real server. */
package org.bukkit;

public enum Material {
	MILK_BUCKET, BREAD
}
