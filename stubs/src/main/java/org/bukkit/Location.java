/* Stand-in for the game server's API, so the plug-in builds and runs here; not the real server. */
package org.bukkit;

import org.bukkit.util.Vector;

/** Only where a player looks: yaw 0 faces +Z (south), yaw 90 faces -X; pitch 90 looks straight down. */
public class Location {
	private final float yaw;
	private final float pitch;

	public Location(float yaw, float pitch) {
		this.yaw = yaw;
		this.pitch = pitch;
	}

	/** The unit vector of the look direction. */
	public Vector getDirection() {
		double yaw = Math.toRadians(this.yaw);
		double pitch = Math.toRadians(this.pitch);
		return new Vector(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}
}
