// Bukkit API stand-in.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta implements Cloneable{

	private String displayName;
	private List<String> lore;

	public String getDisplayName(){
		return displayName;
	}

	public void setDisplayName(String name){
		displayName = name;
	}

	public void setLore(List<String> lore){
		this.lore = new ArrayList<String>(lore);
	}

	@Override
	public ItemMeta clone(){
		try{
			return (ItemMeta) super.clone();
		}
		catch(CloneNotSupportedException ex){
			throw new AssertionError(ex);
		}
	}
}
