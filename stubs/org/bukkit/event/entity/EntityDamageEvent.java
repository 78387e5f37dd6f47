// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EntityDamageEvent extends Event{

	public enum DamageCause{
		ENTITY_ATTACK,
		FIRE,
		FIRE_TICK,
		LAVA
	}

	private final Entity entity;
	private final DamageCause cause;

	/**
	 * No damage amount, unlike Bukkit's event.
	 */
	public EntityDamageEvent(Entity damagee, DamageCause cause){
		entity = damagee;
		this.cause = cause;
	}

	public Entity getEntity(){
		return entity;
	}

	public DamageCause getCause(){
		return cause;
	}
}
