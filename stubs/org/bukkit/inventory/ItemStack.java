// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.*;
import org.bukkit.inventory.meta.*;

public class ItemStack{

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage){
		this.type = type;
		// Amount and damage are discarded.
		meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public ItemMeta getItemMeta(){
		// The live meta, not Bukkit's copy.
		return meta;
	}

	public boolean setItemMeta(ItemMeta itemMeta){
		meta = itemMeta;
		return true;
	}

	public String toString(){
		String name = meta.getDisplayName();
		return name == null ? type.toString() : ChatColor.stripColor(name);
	}
}
