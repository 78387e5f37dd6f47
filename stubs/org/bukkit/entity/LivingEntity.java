// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.World;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class LivingEntity extends Entity{

	private final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<PotionEffectType, PotionEffect>();
	private Player killer;

	public LivingEntity(EntityType type, World world){
		super(type, world);
	}

	/** The server's side of a death: dead, by the killer's hand (null for none). */
	public void die(Player killer){
		this.killer = killer;
		dead = true;
	}

	public Player getKiller(){
		return killer;
	}

	/** Refused while an effect of that type is active. */
	public boolean addPotionEffect(PotionEffect effect){
		if(effects.containsKey(effect.getType())){
			return false;
		}
		effects.put(effect.getType(), effect);
		return true;
	}

	public void removePotionEffect(PotionEffectType type){
		effects.remove(type);
	}

	public Collection<PotionEffect> getActivePotionEffects(){
		return new ArrayList<PotionEffect>(effects.values());
	}
}
