// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;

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

	/** The menu's top inventory is null while none is open. */
	public InventoryView getOpenInventory(){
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
}
