// Bukkit API stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

public class PlayerInteractEntityEvent extends PlayerEvent{

	private final Entity clicked;

	public PlayerInteractEntityEvent(Player who, Entity clickedEntity){
		super(who);
		clicked = clickedEntity;
	}

	public Entity getRightClicked(){
		return clicked;
	}
}
