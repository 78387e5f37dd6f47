/*
 * Makes FIREMAN-kit players immune to fire, burning and lava damage by cancelling those damage
 * events; other players are left untouched.
 */
package me.cyberel.PigPVPKits.kits;

import me.cyberel.PigPVPKits.KitManager;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;

public class Fireman implements Listener {

	@EventHandler
	public void onPlayerBurn(EntityDamageEvent event) {
		if (event.getEntity() instanceof Player) {
			Player player = (Player) event.getEntity();
			if (KitManager.hasKit(player, KitManager.KitType.FIREMAN)) {
				DamageCause cause = event.getCause();
				// Other causes, such as an ENTITY_ATTACK hit, pass through.
				if (cause == DamageCause.FIRE || cause == DamageCause.FIRE_TICK || cause == DamageCause.LAVA) {
					event.setCancelled(true);
				}
			}
		}
	}

}
