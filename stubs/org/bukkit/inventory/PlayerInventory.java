// Bukkit API stand-in.
package org.bukkit.inventory;

/** Slots 0-8 are the hotbar. */
public class PlayerInventory extends Inventory{

	public PlayerInventory(){
		super(36, "Inventory");
	}
}
