// Bukkit API stand-in.
package org.bukkit;

public enum Sound{
	CHEST_OPEN,
	ENDERMAN_TELEPORT,
	LAVA_POP,
	NOTE_BASS,
	NOTE_PLING,
	NOTE_STICKS
}
