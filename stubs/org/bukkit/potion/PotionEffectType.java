// Bukkit API stand-in.
package org.bukkit.potion;

public enum PotionEffectType{
	FAST_DIGGING,
	HEAL,
	HEALTH_BOOST,
	INCREASE_DAMAGE,
	SPEED
}
