// Bukkit API stand-in.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World{

	/** The server's own list. */
	public final List<Entity> entities = new ArrayList<Entity>();

	/** A copy: an entity may be removed while it is walked. */
	public List<Entity> getEntities(){
		return new ArrayList<Entity>(entities);
	}

	public Item dropItem(Location location, ItemStack item){
		if(item == null){
			throw new IllegalArgumentException("Cannot drop a null item");
		}
		return new Item(this, item);
	}
}
