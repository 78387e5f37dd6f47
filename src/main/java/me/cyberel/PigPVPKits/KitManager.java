/*
 * Tracks each player's chosen kit in a static map and applies the shared part of switching kits:
 * stripping long effects, clearing the inventory, announcing the choice and forcing survival mode.
 * Book's click handler calls setKit and then adds kit-specific items and effects, so setKit must
 * run first. A player without an entry counts as NOTHING. Respawning resets the kit, and quitting
 * drops the entry and clears the inventory.
 */
package me.cyberel.PigPVPKits;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffectType;

public class KitManager implements Listener{

	/**
	 * Constant names double as display names through getKitName and as the strings isKit accepts.
	 */
	public static enum KitType{
		NOTHING,
		ANCHOR,
		BACKUP,
		BERSERKER,
		FIREMAN,
		FLASH,
		HULK
	}
	
	private static PigPVPKits pvp = PigPVPKits.pvp;
	
	/**
	 * Keyed by Player object. NOTHING is never stored, because that branch only removes the entry.
	 */
	private static Map<Player, KitType> kits = new HashMap<Player, KitType>();

	/**
	 * Every branch removes the old entry and clears the inventory first, so items from the
	 * previous kit never survive. NOTHING restores the opener but leaves the menu open. Any other
	 * kit closes the menu and sets survival, and only BACKUP also gets the opener back. Any
	 * exception is swallowed.
	 */
	public static void setKit(Player player, KitType kit){
		try{
			// Player Data \\
			PlayerInventory inv = player.getInventory();
			
			// These must match the long effects given by the kits in Book, or a new kit or a
			// reset leaves them active.
			player.removePotionEffect(PotionEffectType.SPEED);
			player.removePotionEffect(PotionEffectType.FAST_DIGGING);
			player.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
			player.removePotionEffect(PotionEffectType.HEALTH_BOOST);
			
			// Nothing Kit \\
			if(kit == KitType.NOTHING){
				kits.remove(player);
				inv.clear();
				addKitSelector(player);
				pvp.playSound(player, Sound.ENDERMAN_TELEPORT, 10, 10);
				pvp.sendMessage(player, "&aYour kit has been removed!");
			}
			else{
				
				if(kit == KitType.BACKUP){
					kits.remove(player);
					inv.clear();
					pvp.playSound(player, Sound.NOTE_PLING, 10, 10);
					pvp.sendMessage(player, "&aYou selected the [" + getKitName(kit) + "] kit!");
					player.closeInventory();
					player.setGameMode(GameMode.SURVIVAL);
					kits.put(player, kit);
					addKitSelector(player);
				}
				else{
					kits.remove(player);
					inv.clear();
					pvp.playSound(player, Sound.NOTE_PLING, 10, 10);
					pvp.sendMessage(player, "&aYou selected the [" + getKitName(kit) + "] kit!");
					player.closeInventory();
					player.setGameMode(GameMode.SURVIVAL);
					kits.put(player, kit);
				}
			}
		}
		catch(Exception ex){
			
		}
	}
	
	/**
	 * Falls back to NOTHING for players with no entry, such as after a reset or quit, or before
	 * any choice.
	 */
	public static KitType getKit(Player player){
		if(kits.containsKey(player)){
			return kits.get(player);
		}
		else {
			return KitType.NOTHING;
		}
	}
	
	/**
	 * Exact, case-sensitive match against the constant names: "HULK" returns true, "Hulk" returns
	 * false.
	 */
	public static boolean isKit(String kit){
		try{
			if(KitType.valueOf(kit) != null){
				return true;
			}
		}
		catch(IllegalArgumentException ex){
			// Not a known kit name
		}
		return false;
	}
	
	/**
	 * Returns false both when the player has no entry and when the entry differs, so
	 * hasKit(player, NOTHING) is always false even though getKit reports NOTHING.
	 */
	public static boolean hasKit(Player player, KitType kit){
		if(kits.containsKey(player)){
			if(kits.get(player) == kit){
				return true;
			}
			else{
				return false;
			}
		}
		else{
			return false;
		}
	}
	
	/**
	 * Uses the same name, lore and slot as Book's copies, so Book's handlers recognise this item
	 * as the opener.
	 */
	public static void addKitSelector(Player player){
		List<String> lore = new ArrayList<String>();
		lore.add("&5Select a kit to battle with!");
		player.getInventory().setItem(8, pvp.itemCreator(Material.ENCHANTED_BOOK, 1, 0, "&aKit Selector &7(Right-click)", lore));
	}
	
	/**
	 * Lowercases the name, then capitalises the first letter, so BERSERKER becomes "Berserker".
	 */
	public static String getKitName(KitType kit){
		String original = kit.toString().toLowerCase();
		if (original.length() == 0)
		{
		    return original;
		}
		return original.substring(0, 1).toUpperCase() + original.substring(1);
	}

	// Respawn Events \\
	@EventHandler
	public void onPlayerRespawn(PlayerRespawnEvent event){
		// Resets on every respawn, so a kit lasts one life; this also clears the inventory and
		// re-adds the opener.
		Player player = event.getPlayer();
		
		setKit(player, KitType.NOTHING);
	}
	
	// Quit Events \\
	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event){
		// Removing the entry stops the static map from holding the player object after they leave.
		Player player = event.getPlayer();
		
		kits.remove(player);
		player.getInventory().clear();
	}
}
