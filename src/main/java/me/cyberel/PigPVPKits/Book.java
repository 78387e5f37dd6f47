/*
 * Builds and handles a two-page, 27-slot chest menu where a player picks a kit, and keeps a named
 * enchanted-book opener in hotbar slot 8. Both pages use one title, and the click handler uses
 * that title to recognise the menu. It then recognises each button by its colored display name, so
 * the names set in openBook and openPage2 must match the ones compared in onPlayerClickItem
 * exactly. Choosing a kit calls KitManager.setKit first and only then adds the kit's own items or
 * effects, because setKit clears the inventory and strips long effects.
 */
package me.cyberel.PigPVPKits;

import java.util.ArrayList;
import java.util.List;

import me.cyberel.PigPVPKits.KitManager.KitType;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public class Book implements Listener{

	/**
	 * Copied from PigPVPKits.pvp when this class is first initialized, so a later change to that
	 * field is not seen here.
	 */
	private static PigPVPKits pvp = PigPVPKits.pvp;
	
	/**
	 * Builds a fresh page one on each call. Row 0 and slot 9 are black filler panes (data 15).
	 * Slots 10 to 15 hold the six kit icons, slot 16 holds a placeholder head, and the bottom row
	 * holds the page and reset buttons.
	 */
	public static void openBook(Player player){
		// The click handler compares against this title, so it must stay identical to the one in
		// openPage2 and in onPlayerClickItem.
		Inventory inv = Bukkit.createInventory(null, 27, pvp.colorize("&d&lPig PVP &b&lKit Selector"));
		
		// Covers slots 0 to 9: the whole top row plus the left edge of the middle row.
		for(int i = 0; i < 10; i++){
			inv.setItem(i, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		}
		
		List<String> anchorLore = new ArrayList<String>();
		anchorLore.add("&bAbilities:");
		anchorLore.add("&5No knockback");
		anchorLore.add("&5");
		anchorLore.add("&bItems:");
		anchorLore.add("&5None.");
		List<String> backupLore = new ArrayList<String>();
		backupLore.add("&bAbilities:");
		backupLore.add("&5None.");
		backupLore.add("&5");
		backupLore.add("&bItems:");
		backupLore.add("&5Kit Selector");
		List<String> berserkerLore = new ArrayList<String>();
		berserkerLore.add("&bAbilities:");
		berserkerLore.add("&5Killing Mob = Strength II for 5 seconds");
		berserkerLore.add("&5Killing Player = Strength II for 10 seconds");
		berserkerLore.add("&5");
		berserkerLore.add("&bItems:");
		berserkerLore.add("&5None.");
		List<String> firemanLore = new ArrayList<String>();
		firemanLore.add("&bAbilities:");
		firemanLore.add("&5Immune to fire");
		firemanLore.add("&5");
		firemanLore.add("&bItems:");
		firemanLore.add("&5Fireman's Bucket");
		List<String> flashLore = new ArrayList<String>();
		flashLore.add("&bAbilities:");
		flashLore.add("&5Haste X for entire life");
		flashLore.add("&5Speed IV for entire life");
		flashLore.add("&5");
		flashLore.add("&bItems:");
		flashLore.add("&5None.");
		List<String> hulkLore = new ArrayList<String>();
		hulkLore.add("&bAbilities:");
		hulkLore.add("&5Pick entities up and throw them");
		hulkLore.add("&5Strength II for entire life");
		hulkLore.add("&5An extra half row of hearts");
		hulkLore.add("&5");
		hulkLore.add("&bItems:");
		hulkLore.add("&5None.");
		// These display names are the keys the click handler matches; for example, clicking
		// "&eAnchor" leads to KitType.ANCHOR.
		inv.setItem(10, pvp.itemCreator(Material.ANVIL, 1, 0, "&eAnchor", anchorLore));
		inv.setItem(11, pvp.itemCreator(Material.ENCHANTED_BOOK, 1, 0, "&eBackup", backupLore));
		inv.setItem(12, pvp.itemCreator(Material.IRON_SWORD, 1, 0, "&eBerserker", berserkerLore));
		inv.setItem(13, pvp.itemCreator(Material.WATER_BUCKET, 1, 0, "&eFireman", firemanLore));
		inv.setItem(14, pvp.itemCreator(Material.POTION, 1, 8258, "&eFlash", flashLore));
		inv.setItem(15, pvp.itemCreator(Material.SADDLE, 1, 0, "&eHulk", hulkLore));
		
		// Runs once, filling only slot 16 with a question-mark head; its name "&e???" makes a
		// click play a bass note.
		for(int i = 16; i < 17; i++){
			List<String> lore = new ArrayList<String>();
			lore.add("&5What could it be?");
			inv.setItem(i, pvp.skullCreator("MHF_QUESTION", 0, "&e???", lore));
		}
		
		inv.setItem(17, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		inv.setItem(18, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		inv.setItem(19, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		
		// Disabled button: there is no page before this one
		inv.setItem(20, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 14, "&cPrevious Page"));
		
		inv.setItem(21, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		// Page two gives this button the same name, so Reset Kit works from either page.
		inv.setItem(22, pvp.itemCreatorNoLore(Material.REDSTONE, 1, 0, "&cReset Kit"));
		inv.setItem(23, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		// Green "&aNext Page" is the live button; the handler opens page two only for this exact
		// name, while the red pane on page two is the disabled variant.
		inv.setItem(24, pvp.itemCreatorNoLore(Material.ARROW, 1, 0, "&aNext Page"));
		inv.setItem(25, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		inv.setItem(26, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		
		player.openInventory(inv);
	}
	
	/**
	 * Keeps page one's frame and bottom buttons but fills slots 10 to 16 with placeholder heads,
	 * and swaps which page arrow is live.
	 */
	public static void openPage2(Player player){
		Inventory inv = Bukkit.createInventory(null, 27, pvp.colorize("&d&lPig PVP &b&lKit Selector"));
		
		for(int i = 0; i < 10; i++){
			inv.setItem(i, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		}
		
		for(int i = 10; i < 17; i++){
			List<String> lore = new ArrayList<String>();
			lore.add("&5What could it be?");
			inv.setItem(i, pvp.skullCreator("MHF_QUESTION", 0, "&e???", lore));
		}
		
		inv.setItem(17, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		inv.setItem(18, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		inv.setItem(19, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		// The live previous arrow leads back to openBook.
		inv.setItem(20, pvp.itemCreatorNoLore(Material.ARROW, 1, 0, "&aPrevious Page"));
		inv.setItem(21, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		inv.setItem(22, pvp.itemCreatorNoLore(Material.REDSTONE, 1, 0, "&cReset Kit"));
		inv.setItem(23, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		// Disabled button: there is no page after this one
		inv.setItem(24, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 14, "&cNext Page"));
		inv.setItem(25, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		inv.setItem(26, pvp.itemCreatorNoLore(Material.STAINED_GLASS_PANE, 1, 15, "&b"));
		
		player.openInventory(inv);
	}
	
	/**
	 * Cancels clicks on the opener anywhere and every click inside the selector, then acts on the
	 * clicked item's name. The checks are separate ifs, but a given item matches at most one name.
	 * Any exception, for example when the clicked item or inventory is null or has no meta, is
	 * caught and the click is left as it was.
	 */
	@EventHandler
	public void onPlayerClickItem(InventoryClickEvent event){
		try{
			Player player = (Player) event.getWhoClicked();
			ItemStack item = event.getCurrentItem();
			Inventory inv = event.getClickedInventory();
			
			// Stops the opener being moved in any inventory, not only inside the menu.
			if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&aKit Selector &7(Right-click)"))){
				event.setCancelled(true);
			}
			
			// Matches by title, so both pages are handled; the filler panes match no name below
			// and are simply locked in place.
			if(inv.getName().equals(pvp.colorize("&d&lPig PVP &b&lKit Selector"))){
				event.setCancelled(true);
				
				// Reset Kit \\
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&cReset Kit"))){
					KitManager.setKit(player, KitType.NOTHING);
				}
				
				// Kit Selector \\
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&eAnchor"))){
					KitManager.setKit(player, KitType.ANCHOR);
				}
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&eBackup"))){
					KitManager.setKit(player, KitType.BACKUP);
				}
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&eBerserker"))){
					KitManager.setKit(player, KitType.BERSERKER);
				}
				// The bucket is placed after setKit because setKit clears the inventory; slot 0 is
				// the first hotbar slot.
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&eFireman"))){
					KitManager.setKit(player, KitType.FIREMAN);
					List<String> lore = new ArrayList<String>();
					lore.add("&5Handy in some cases...");
					player.getInventory().setItem(0, pvp.itemCreator(Material.WATER_BUCKET, 1, 0, "&bFireman's Bucket", lore));
				}
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&eFlash"))){
					// Effects are added after setKit, which removes speed and haste first.
					// Amplifiers are zero-based, so 9 gives Haste X and 3 gives Speed IV, each
					// lasting 10000000 ticks.
					KitManager.setKit(player, KitType.FLASH);
					player.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 10000000, 9));
					player.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 10000000, 3));
				}
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&eHulk"))){
					KitManager.setKit(player, KitType.HULK);
					// Strength amplifier 1 is level II, HEAL acts at once, and HEALTH_BOOST
					// amplifier 2 raises maximum health; setKit strips strength and health boost
					// again on the next kit change.
					player.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 10000000, 1));
					player.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 20, 10));
					player.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 10000000, 2));
				}
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&e???"))){
					pvp.playSound(player, Sound.NOTE_BASS, 10, 10);
				}
				
				//Next Page \\
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&aNext Page"))){
					// Opening the new inventory replaces the current view, so the old page object
					// is discarded.
					openPage2(player);
					pvp.playSound(player, Sound.NOTE_STICKS, 10, 1);
					pvp.playSound(player, Sound.LAVA_POP, 10, 1);
				}
				//Previous Page \\
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&aPrevious Page"))){
					openBook(player);
					pvp.playSound(player, Sound.NOTE_STICKS, 10, 1);
					pvp.playSound(player, Sound.LAVA_POP, 10, 1);
				}
				
				// Disabled page buttons \\
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&cNext Page"))){
					pvp.playSound(player, Sound.NOTE_BASS, 10, 10);
				}
				if(item.getItemMeta().getDisplayName().equals(pvp.colorize("&cPrevious Page"))){
					pvp.playSound(player, Sound.NOTE_BASS, 10, 10);
				}
			}
		}
		catch(Exception ex){
			
		}
	}
	
	/**
	 * Puts the opener in slot 8, the last hotbar slot, replacing whatever was there.
	 */
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event){
		Player player = event.getPlayer();
		
		List<String> lore = new ArrayList<String>();
		lore.add("&5Select a kit to battle with!");
		player.getInventory().setItem(8, pvp.itemCreator(Material.ENCHANTED_BOOK, 1, 0, "&aKit Selector &7(Right-click)", lore));
	}
	
	/**
	 * Waits 30 ticks (1.5 seconds at the normal 20 ticks per second) before forcing the respawn
	 * through the Spigot API; player is final so the anonymous runnable can capture it.
	 */
	@EventHandler
	public void onPlayerDeath(PlayerDeathEvent event){
		final Player player = event.getEntity();
		
		new BukkitRunnable(){
			public void run(){
				player.spigot().respawn();
				// Removes every dropped-item entity in the player's world, not only this player's
				// drops, after the respawn call.
				for(Entity e : player.getWorld().getEntities()){
					if(e.getType() == EntityType.DROPPED_ITEM){
						e.remove();
					}
				}
			}
		}.runTaskLater(pvp, 30);
	}
	
	/**
	 * Keeps the opener in the inventory. The constant string is the receiver of equals, so an item
	 * with no display name compares false instead of throwing.
	 */
	@EventHandler
	public void onPlayerDropItem(PlayerDropItemEvent event){
		Item item = event.getItemDrop();
		if(pvp.colorize("&aKit Selector &7(Right-click)").equals(item.getItemStack().getItemMeta().getDisplayName())){
			event.setCancelled(true);
		}
	}

	/**
	 * Any interaction with the opener opens page one, and cancelling stops the book's default use.
	 * An empty hand gives a null item, and the catch absorbs the resulting exception.
	 */
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event){
		try{
			Player player = event.getPlayer();
			ItemStack stack = event.getItem();
			
			if(stack.getItemMeta().getDisplayName().equals(pvp.colorize("&aKit Selector &7(Right-click)"))){
				event.setCancelled(true);
				Book.openBook(player);
				pvp.playSound(player, Sound.CHEST_OPEN, 10, 1);
			}
		}
		catch(Exception ex){
			
		}
	}
	
	// Respawn Events \\
		@EventHandler
		public void onPlayerRespawn(PlayerRespawnEvent event){
			// KitManager.onPlayerRespawn also clears the inventory and re-adds this same item, so
			// the opener ends up in slot 8 whichever listener runs first.
			Player player = event.getPlayer();
		
			List<String> lore = new ArrayList<String>();
			lore.add("&5Select a kit to battle with!");
			player.getInventory().setItem(8, pvp.itemCreator(Material.ENCHANTED_BOOK, 1, 0, "&aKit Selector &7(Right-click)", lore));
		}
}
