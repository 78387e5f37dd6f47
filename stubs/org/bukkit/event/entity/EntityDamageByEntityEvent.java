// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent{

	/**
	 * No damager kept; the cause is always ENTITY_ATTACK.
	 */
	public EntityDamageByEntityEvent(Entity damagee){
		super(damagee, DamageCause.ENTITY_ATTACK);
	}
}
