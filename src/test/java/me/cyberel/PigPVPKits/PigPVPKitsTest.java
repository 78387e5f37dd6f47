package me.cyberel.PigPVPKits;

import static example.StandInServer.*;
import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import me.cyberel.PigPVPKits.KitManager.KitType;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The jobs, through PigPVPKits.onEnable and the events that the stand-in server fires.
 */
public class PigPVPKitsTest{

	private static final String BOOK = " 8=Kit Selector (Right-click)";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void enable() throws Exception{
		load();
	}

	@Before
	public void capture(){
		System.setOut(new PrintStream(out, true));
		System.setErr(System.out);
	}

	/** A player who joined and chose the kit in that slot of the menu. */
	private static Player withKit(String name, int slot){
		Player player = join(name);
		use(player, 8);
		click(player, slot);
		return player;
	}

	/** The sounds heard so far, in order. */
	private String heard(){
		return out.toString().replaceAll("(?m)^(?!\\w+ hears ).*\\R|\\w+ hears ", "").replace('\n', ' ').trim();
	}

	// Jobs \\
	@Test
	public void joinPutsTheBookInSlot8(){
		assertEquals(BOOK, join("Joiner").getInventory().toString());
	}

	@Test
	public void onlyTheBookOpensTheMenu(){
		Player player = join("Reader");
		player.getInventory().setItem(1, PigPVPKits.pvp.itemCreatorNoLore(Material.ARROW, 1, 0, "&aNext Page"));
		use(player, 0);
		use(player, 1);
		assertNull(player.getOpenInventory().getTopInventory());
		assertTrue(use(player, 8).isCancelled());
		assertEquals(" 10=Anchor 11=Backup 12=Berserker 13=Fireman 14=Flash 15=Hulk 16=??? 20=Previous Page 22=Reset Kit 24=Next Page",
				player.getOpenInventory().getTopInventory().toString());
		assertEquals(27, player.getOpenInventory().getTopInventory().getSize());
		assertEquals("CHEST_OPEN", heard());
	}

	@Test
	public void clickingAKitSelectsIt(){
		Player player = join("Fireman");
		player.setGameMode(GameMode.CREATIVE);
		use(player, 8);
		assertTrue(click(player, 13).isCancelled());
		assertEquals(KitType.FIREMAN, KitManager.getKit(player));
		assertEquals(" 0=Fireman's Bucket", player.getInventory().toString());
		assertTrue(out.toString().contains("Fireman reads: You selected the [Fireman] kit!"));
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
		assertNull(player.getOpenInventory().getTopInventory());

		assertEquals("[FAST_DIGGING 11 for 10000000 ticks, SPEED 6 for 10000000 ticks]", withKit("Flash", 14).getActivePotionEffects().toString());
		assertEquals("[INCREASE_DAMAGE 3 for 10000000 ticks, HEAL 11 for 20 ticks, HEALTH_BOOST 3 for 10000000 ticks]",
				withKit("Hulk", 15).getActivePotionEffects().toString());
		assertEquals(BOOK, withKit("Backup", 11).getInventory().toString());
	}

	@Test
	public void resetKitRemovesTheKitAndItsEffects(){
		Player player = withKit("Resetter", 14);
		Book.openBook(player);
		click(player, 15);
		Book.openBook(player);
		click(player, 22);
		assertFalse(KitManager.hasKit(player, KitType.HULK));
		assertEquals(BOOK, player.getInventory().toString());
		assertEquals("[HEAL 11 for 20 ticks]", player.getActivePotionEffects().toString());
		assertTrue(out.toString().contains("Resetter reads: Your kit has been removed!"));
	}

	@Test
	public void pageButtonsSwitchPages(){
		Player player = join("Pager");
		use(player, 8);
		click(player, 24);
		assertEquals("???", String.valueOf(player.getOpenInventory().getTopInventory().getItem(10)));
		click(player, 24);
		click(player, 20);
		assertEquals("Anchor", String.valueOf(player.getOpenInventory().getTopInventory().getItem(10)));
		click(player, 20);
		click(player, 16);
		assertEquals("CHEST_OPEN NOTE_STICKS LAVA_POP NOTE_BASS NOTE_STICKS LAVA_POP NOTE_BASS NOTE_BASS", heard());
	}

	@Test
	public void theBookCanBeNeitherMovedNorDropped(){
		Player player = withKit("Keeper", 11);
		assertTrue(click(player, 8).isCancelled());
		assertTrue(drop(player, 8).isCancelled());
		assertEquals(BOOK, player.getInventory().toString());
		Player other = withKit("Dropper", 13);
		assertFalse(drop(other, 0).isCancelled());
		assertEquals("", other.getInventory().toString());
	}

	@Test
	public void deathRespawnsAndClearsTheDrops(){
		Player victim = withKit("Victim", 13);
		kill(join("Killer"), victim);
		BukkitRunnable.advance(29);
		assertTrue(victim.getWorld().getEntities().stream().anyMatch(e -> e instanceof Item));
		BukkitRunnable.advance(1);
		assertFalse(victim.isDead());
		assertFalse(victim.getWorld().getEntities().stream().anyMatch(e -> e instanceof Item));
		assertFalse(KitManager.hasKit(victim, KitType.FIREMAN));
		assertEquals(BOOK, victim.getInventory().toString());
	}

	@Test
	public void quitForgetsTheKit(){
		Player player = withKit("Quitter", 11);
		quit(player);
		assertFalse(KitManager.hasKit(player, KitType.BACKUP));
		assertEquals("", player.getInventory().toString());
	}

	@Test
	public void berserkerKillsGiveStrength(){
		Player berserker = withKit("Berserker", 12);
		kill(berserker, join("Prey"));
		assertEquals("[INCREASE_DAMAGE 2 for 200 ticks]", berserker.getActivePotionEffects().toString());
		Player hunter = withKit("Hunter", 12);
		kill(hunter, null);
		assertEquals("[INCREASE_DAMAGE 2 for 100 ticks]", hunter.getActivePotionEffects().toString());
		Player anchor = withKit("Anchor", 10);
		kill(anchor, null);
		assertEquals("[]", anchor.getActivePotionEffects().toString());
	}

	@Test
	public void kitNames(){
		assertTrue(KitManager.isKit("HULK"));
		assertFalse(KitManager.isKit("hulk"));
		assertFalse(KitManager.isKit("WIZARD"));
		assertEquals("Fireman", KitManager.getKitName(KitType.FIREMAN));
	}

	// Error paths \\
	@Test
	public void emptySlotsAndUnnamedItemsAreLeftAlone(){
		Player player = join("Clicker");
		assertFalse(click(player, 0).isCancelled());
		player.getInventory().setItem(1, new ItemStack(Material.ARROW, 1, (short) 0));
		player.getInventory().setItem(2, new ItemStack(Material.ARROW, 1, (short) 0));
		assertFalse(click(player, 1).isCancelled());
		assertFalse(drop(player, 2).isCancelled());
		assertEquals(BOOK, player.getInventory().toString());
		assertFalse(out.toString().contains("Exception"));
	}
}
