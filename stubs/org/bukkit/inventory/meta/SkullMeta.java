// Bukkit API stand-in.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta{

	private String owner;

	/**
	 * No getOwner here.
	 */
	public boolean setOwner(String owner){
		this.owner = owner;
		return true;
	}
}
