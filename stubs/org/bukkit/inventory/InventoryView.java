// Bukkit API stand-in.
package org.bukkit.inventory;

/**
 * Only a top inventory, which may be null.
 */
public class InventoryView{

	private final Inventory top;

	public InventoryView(Inventory top){
		this.top = top;
	}

	public Inventory getTopInventory(){
		return top;
	}
}
