/* Stand-in for the game server's API, so the plug-in builds and runs here; not the real server. */
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.potion.PotionEffect;
import org.bukkit.util.Vector;

/** An online player. Everything it receives or undergoes is kept in log and printed as "[NAME] ...". */
public class Player implements CommandSender {
	public final List<String> log = new ArrayList<>();
	public boolean op;
	public Location location = new Location(0, 0);
	private final String name;
	private Vector velocity = new Vector(0, 0, 0);

	public Player(String name) {
		this.name = name;
	}

	/** Keeps and prints one thing that happened to this player, colour codes left out. */
	public void did(String what) {
		String line = what.replaceAll("\u00A7.", "").replace('\n', ' ');
		log.add(line);
		System.out.println("[" + name + "] " + line);
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return name;
	}

	public Location getLocation() {
		return location;
	}

	@Override
	public void sendMessage(String message) {
		did(message);
	}

	/** Operators have every permission, the others none. */
	@Override
	public boolean hasPermission(String name) {
		return op;
	}

	public void setFireTicks(int ticks) {
		did("fire ticks " + ticks);
	}

	/** Disconnects the player, who is then offline. */
	public void kickPlayer(String message) {
		did("kicked: " + message);
		Bukkit.getServer().players.remove(name);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		did("hears " + sound);
	}

	public void setVelocity(Vector velocity) {
		this.velocity = velocity;
		did("velocity " + velocity);
	}

	public Vector getVelocity() {
		return velocity;
	}

	public void setHealth(double health) {
		did("health " + health);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		did("effect " + effect);
		return true;
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		did("title: " + title.trim() + " / " + subtitle);
	}
}
