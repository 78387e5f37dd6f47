// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;

import org.bukkit.World;
import org.bukkit.potion.*;

public class LivingEntity extends Entity{

	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
	private Player killer;

	public LivingEntity(EntityType type, World world){
		super(type, world);
	}

	public void die(Player killer){
		this.killer = killer;
		dead = true;
	}

	public Player getKiller(){
		return killer;
	}

	/** Refused while an effect of that type is on. */
	public boolean addPotionEffect(PotionEffect effect){
		return effects.putIfAbsent(effect.getType(), effect) == null;
	}

	public void removePotionEffect(PotionEffectType type){
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects(){
		// A live view in insertion order; durations never count down here.
		return effects.values();
	}
}
