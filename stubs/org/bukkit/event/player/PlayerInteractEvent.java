// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends PlayerEvent{

	private final ItemStack item;
	private boolean cancelled;

	/** The item is what the player holds, null for an empty hand. */
	public PlayerInteractEvent(Player who, ItemStack item){
		super(who);
		this.item = item;
	}

	public ItemStack getItem(){
		return item;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}
