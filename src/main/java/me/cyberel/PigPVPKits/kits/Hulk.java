/*
 * Lets a HULK-kit player pick up and throw entities: a right-click on an entity while carrying
 * nothing makes it the player's passenger, and a left-click while carrying ejects it and launches
 * it where the player looks.
 */
package me.cyberel.PigPVPKits.kits;

import me.cyberel.PigPVPKits.KitManager;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class Hulk implements Listener {

	@EventHandler
	public void onPlayerPickUp(PlayerInteractEntityEvent event) {
		Player player = event.getPlayer();
		if (KitManager.hasKit(player, KitManager.KitType.HULK) && player.getPassenger() == null) {
			player.setPassenger(event.getRightClicked());
		}
	}

	@EventHandler
	public void onPlayerThrow(PlayerInteractEvent event) {
		Player player = event.getPlayer();
		// Read before eject, which clears it.
		Entity carried = player.getPassenger();
		if (KitManager.hasKit(player, KitManager.KitType.HULK) && carried != null
				&& (event.getAction() == Action.LEFT_CLICK_AIR || event.getAction() == Action.LEFT_CLICK_BLOCK)) {
			player.eject();
			// The look direction is a unit vector, so facing +z throws at 0,0,2.
			carried.setVelocity(player.getLocation().getDirection().multiply(2));
		}
	}

}
