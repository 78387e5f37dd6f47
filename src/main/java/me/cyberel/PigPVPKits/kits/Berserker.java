/*
 * Grants a Strength potion effect to a player who holds the Berserker kit when they kill
 * something, with a longer effect for killing a player than for killing any other entity.
 */
package me.cyberel.PigPVPKits.kits;

import me.cyberel.PigPVPKits.KitManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Berserker implements Listener {

	@SuppressWarnings({ "deprecation", "unused" })
	@EventHandler
	public void onPlayerKillEntity(EntityDeathEvent event) {
		// The instanceof check is false when getKiller returns null, so deaths without a player
		// killer are ignored.
		if (event.getEntity().getKiller() instanceof Player) {
			Player player = event.getEntity().getKiller();
			if (KitManager.hasKit(player, KitManager.KitType.BERSERKER)) {
				if (event.getEntity() instanceof Player) {
					// PLAYER IS DEAD
					if (event.getEntity().isDead()) {
						// 10 * 20 gives 200 ticks, which is ten seconds at 20 ticks per second.
						// Amplifier 1 is level II, since levels count from zero.
						player.addPotionEffect(new PotionEffect(
								PotionEffectType.INCREASE_DAMAGE, 10 * 20, 1));
					}
				} else {
					// ENTITY IS DEAD
					if (event.getEntity().isDead()) {
						// 5 * 20 gives 100 ticks, which is five seconds, at the same level.
						player.addPotionEffect(new PotionEffect(
								PotionEffectType.INCREASE_DAMAGE, 5 * 20, 1));
					}
				}
			}
		}
	}

}
