/* Stand-in for the game server's API, so the plug-in builds and runs here; not the real server. */
package org.bukkit;

public enum Sound {
	AMBIENT_CAVE, ENTITY_BAT_DEATH, ENTITY_CREEPER_PRIMED, ENTITY_ENDERDRAGON_DEATH, ENTITY_ENDERMEN_DEATH,
	ENTITY_ENDERMEN_STARE, ENTITY_GHAST_DEATH, ENTITY_GHAST_SCREAM, ENTITY_WITHER_AMBIENT
}
