/*
 * Entry point: onEnable stores the instance in the static pvp field, then registers six listeners
 * with the plugin manager: the book menu, the kit manager and four kit abilities. The other
 * methods are helpers that translate '&' color codes, message one player or play a sound at their
 * location, and build items with a colored name, lore or head owner.
 */
package me.cyberel.PigPVPKits;

import java.util.ArrayList;
import java.util.List;

import me.cyberel.PigPVPKits.kits.Anchor;
import me.cyberel.PigPVPKits.kits.Berserker;
import me.cyberel.PigPVPKits.kits.Fireman;
import me.cyberel.PigPVPKits.kits.Hulk;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Registers the listeners and holds the helpers that Book and KitManager call.
 */
public class PigPVPKits extends JavaPlugin{

	/**
	 * Null until onEnable runs; Anchor passes it to the scheduler.
	 */
	public static PigPVPKits pvp;

	public void onEnable(){
		// Set first: Book and KitManager copy it when their classes load.
		pvp = this;
		
		PluginManager pm = Bukkit.getPluginManager();
		pm.registerEvents(new Book(), this);
		pm.registerEvents(new KitManager(), this);
		pm.registerEvents(new Anchor(), this);
		pm.registerEvents(new Berserker(), this);
		pm.registerEvents(new Fireman(), this);
		pm.registerEvents(new Hulk(), this);
	}
	
	/**
	 * Turns '&' before a color or format code into the section-sign code the client renders, so
	 * "&aNext Page" shows in green; any other '&' stays as typed.
	 */
	public String colorize(String text){
		return ChatColor.translateAlternateColorCodes('&', text);
	}
	
	public void sendMessage(Player player, String message){
		player.sendMessage(colorize(message));
	}
	
	public void playSound(Player player, Sound sound, float volume, float pitch){
		player.playSound(player.getLocation(), sound, volume, pitch);
	}
	
	public ItemStack itemCreator(Material material, int amount, int data, String name, List<String> lore){
		ItemStack item = itemCreatorNoLore(material, amount, data, name);
		ItemMeta meta = item.getItemMeta();
		// Builds on the named item; lore must not be null, since it is looped over, and each line
		// is colorized in order.
		List<String> lines = new ArrayList<String>();
		for(String line : lore){
			lines.add(colorize(line));
		}
		meta.setLore(lines);
		item.setItemMeta(meta);
		return item;
	}
	
	public ItemStack itemCreatorNoLore(Material material, int amount, int data, String name){
		ItemStack item = new ItemStack(material, amount, (short) data);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(colorize(name));
		item.setItemMeta(meta);
		return item;
	}
	
	/**
	 * One head of that data value, owned by the named player.
	 */
	public ItemStack skullCreator(String owner, int data, String name, List<String> lore){
		ItemStack item = itemCreator(Material.SKULL_ITEM, 1, data, name, lore);
		// The cast holds because the stack is a SKULL_ITEM; the meta is written back because
		// getItemMeta hands out a copy.
		SkullMeta meta = (SkullMeta) item.getItemMeta();
		meta.setOwner(owner);
		item.setItemMeta(meta);
		return item;
	}
}
