/*
 * Gives ANCHOR-kit players no knockback: when such a player is damaged by an entity, the hit still
 * goes ahead, but a task run through the plugin's scheduler one tick later sets their velocity to
 * zero.
 */
package me.cyberel.PigPVPKits.kits;

import me.cyberel.PigPVPKits.KitManager;
import me.cyberel.PigPVPKits.PigPVPKits;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public class Anchor implements Listener {

	@EventHandler
	public void onPlayerHit(EntityDamageByEntityEvent event) {
		if (event.getEntity() instanceof Player) {
			final Player player = (Player) event.getEntity();
			if (KitManager.hasKit(player, KitManager.KitType.ANCHOR)) {
				// The knockback comes after the event, so it is undone a tick later.
				new BukkitRunnable() {
					public void run() {
						player.setVelocity(new Vector());
					}
				}.runTaskLater(PigPVPKits.pvp, 1);
			}
		}
	}

}
