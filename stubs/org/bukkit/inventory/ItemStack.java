// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack{

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type, int amount, short damage){
		this.type = type;
		meta = type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	/** A copy: changes count once given back through setItemMeta. */
	public ItemMeta getItemMeta(){
		return meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta){
		meta = itemMeta.clone();
		return true;
	}

	/** The display name without colours, or the type when it has none. */
	@Override
	public String toString(){
		String name = meta.getDisplayName();
		return name == null ? type.toString() : ChatColor.stripColor(name);
	}
}
