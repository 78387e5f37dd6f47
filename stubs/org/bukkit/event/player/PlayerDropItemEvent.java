// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Item;
import org.bukkit.entity.Player;

public class PlayerDropItemEvent extends PlayerEvent{

	private final Item drop;
	private boolean cancelled;

	public PlayerDropItemEvent(Player player, Item drop){
		super(player);
		this.drop = drop;
	}

	public Item getItemDrop(){
		return drop;
	}

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}
