// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

/**
 * Bukkit's Item is an interface; here, a class.
 */
public class Item extends Entity{

	private final ItemStack stack;

	public Item(World world, ItemStack stack){
		super(EntityType.DROPPED_ITEM, world);
		this.stack = stack;
	}

	public ItemStack getItemStack(){
		return stack;
	}
}
