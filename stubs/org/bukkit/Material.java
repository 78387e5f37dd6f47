// Bukkit API stand-in.
package org.bukkit;

/**
 * Only ten constants, unlike Bukkit's full list.
 */
public enum Material{
	ANVIL,
	ARROW,
	ENCHANTED_BOOK,
	IRON_SWORD,
	POTION,
	REDSTONE,
	SADDLE,
	SKULL_ITEM,
	STAINED_GLASS_PANE,
	WATER_BUCKET
}
