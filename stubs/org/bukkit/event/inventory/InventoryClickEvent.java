// Bukkit API stand-in.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.*;

public class InventoryClickEvent extends Event{

	private final HumanEntity who;
	private final Inventory clicked;
	private final ItemStack current;

	/**
	 * No slot or click type; the clicked inventory is whatever is passed.
	 */
	public InventoryClickEvent(HumanEntity who, Inventory clicked, ItemStack current){
		this.who = who;
		this.clicked = clicked;
		this.current = current;
	}

	public HumanEntity getWhoClicked(){
		return who;
	}

	public Inventory getClickedInventory(){
		return clicked;
	}

	public ItemStack getCurrentItem(){
		return current;
	}
}
