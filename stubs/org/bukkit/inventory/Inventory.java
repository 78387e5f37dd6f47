// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory{

	private final ItemStack[] items;
	private final String name;

	public Inventory(int size, String name){
		items = new ItemStack[size];
		this.name = name;
	}

	public String getName(){
		return name;
	}

	public ItemStack getItem(int index){
		return items[index];
	}

	public void setItem(int index, ItemStack item){
		// Stores the stack itself; Bukkit stores a copy.
		items[index] = item;
	}

	public void clear(){
		Arrays.fill(items, null);
	}

	/** " slot=name" for each item with a visible name. */
	public String toString(){
		String s = "";
		for(int i = 0; i < items.length; i++){
			if(items[i] != null && !items[i].toString().isEmpty()){
				s += " " + i + "=" + items[i];
			}
		}
		return s;
	}
}
