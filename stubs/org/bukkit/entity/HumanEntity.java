// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.*;

public class HumanEntity extends LivingEntity{

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private Inventory open;
	private GameMode mode = GameMode.SURVIVAL;

	public HumanEntity(String name, World world){
		super(EntityType.PLAYER, world);
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public PlayerInventory getInventory(){
		return inventory;
	}

	/** Its top inventory is null while no menu is open. */
	public InventoryView getOpenInventory(){
		// Bukkit instead gives the player's crafting grid as the top inventory when no menu is
		// open.
		return new InventoryView(open);
	}

	public InventoryView openInventory(Inventory inventory){
		open = inventory;
		System.out.println(name + " sees " + ChatColor.stripColor(inventory.getName()) + ":" + inventory);
		return getOpenInventory();
	}

	public void closeInventory(){
		open = null;
	}

	public GameMode getGameMode(){
		return mode;
	}

	public void setGameMode(GameMode mode){
		this.mode = mode;
	}

	public String toString(){
		return name;
	}
}
