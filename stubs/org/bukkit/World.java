// Bukkit API stand-in.
package org.bukkit;

import java.util.*;

import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;

public class World{

	public final List<Entity> entities = new ArrayList<>();

	/** A copy: an entity may be removed while it is walked. */
	public List<Entity> getEntities(){
		return new ArrayList<>(entities);
	}

	public Item dropItem(Location location, ItemStack item){
		return new Item(this, Objects.requireNonNull(item));
	}
}
