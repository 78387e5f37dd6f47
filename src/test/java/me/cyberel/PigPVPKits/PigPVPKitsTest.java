package me.cyberel.PigPVPKits;

import static example.StandInServer.*;
import static me.cyberel.PigPVPKits.KitManager.*;
import static org.bukkit.scheduler.BukkitRunnable.advance;
import static org.junit.Assert.*;

import java.io.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.inventory.ItemStack;
import org.junit.*;

public class PigPVPKitsTest{

	private static final String BOOK = " 8=Kit Selector (Right-click)";
	/**
	 * New for each test, since JUnit creates an instance per test method.
	 */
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

	private static String menu(Player player){
		return String.valueOf(player.getOpenInventory().getTopInventory());
	}

	private static String slots(Player player){
		return player.getInventory().toString();
	}

	private static String effects(Player player){
		return player.getActivePotionEffects().toString();
	}

	/** The sounds heard so far, in order. */
	private String heard(){
		// Keeps only 'Name hears SOUND' lines, cuts the prefix and joins the sounds; e.g. the
		// lines "Reader reads: hi" and "Reader hears CHEST_OPEN" give "CHEST_OPEN".
		return out.toString().replaceAll("(?m)^(?!\\w+ hears ).*\\R|\\w+ hears ", "").replace('\n', ' ').trim();
	}

	// Jobs \\
	@Test
	public void joinPutsTheBookInSlot8(){
		assertEquals(BOOK, slots(join("Joiner")));
	}

	@Test
	public void onlyTheBookOpensTheMenu(){
		Player player = join("Reader");
		// A hotbar item named like the menu's Next Page button.
		player.getInventory().setItem(1, PigPVPKits.pvp.itemCreatorNoLore(Material.ARROW, 1, 0, "&aNext Page"));
		// Slot 0 is empty, so this uses a null item.
		use(player, 0);
		use(player, 1);
		assertEquals("null", menu(player));
		use(player, 8);
		assertEquals(" 10=Anchor 11=Backup 12=Berserker 13=Fireman 14=Flash 15=Hulk 16=??? 20=Previous Page 22=Reset Kit 24=Next Page", menu(player));
		assertEquals("CHEST_OPEN", heard());
	}

	@Test
	public void clickingAKitSelectsIt(){
		Player player = join("Fireman");
		// Creative first, so the check below shows that selecting a kit sets survival.
		player.setGameMode(GameMode.CREATIVE);
		use(player, 8);
		assertTrue(click(player, 13).isCancelled());
		assertEquals(KitType.FIREMAN, getKit(player));
		assertEquals(" 0=Fireman's Bucket", slots(player));
		assertTrue(out.toString().contains("You selected the [Fireman] kit!"));
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
		assertEquals("null", menu(player));

		assertEquals("[FAST_DIGGING 10 for 10000000 ticks, SPEED 4 for 10000000 ticks]", effects(withKit("Flash", 14)));
		assertEquals("[INCREASE_DAMAGE 2 for 10000000 ticks, HEAL 11 for 20 ticks, HEALTH_BOOST 3 for 10000000 ticks]",
				effects(withKit("Hulk", 15)));
		assertEquals(BOOK, slots(withKit("Backup", 11)));
	}

	@Test
	public void resetKitRemovesTheKitAndItsEffects(){
		Player player = withKit("Resetter", 14);
		Book.openBook(player);
		click(player, 15);
		assertFalse(effects(player).contains("SPEED"));
		Book.openBook(player);
		click(player, 22);
		assertFalse(hasKit(player, KitType.HULK));
		assertEquals(BOOK, slots(player));
		assertEquals("[HEAL 11 for 20 ticks]", effects(player));
		assertTrue(out.toString().contains("Your kit has been removed!"));
	}

	@Test
	public void pageButtonsSwitchPages(){
		Player player = join("Pager");
		use(player, 8);
		// 24 is Next Page and 20 is Previous Page, per the first page's listing.
		click(player, 24);
		assertTrue(menu(player).startsWith(" 10=??? "));
		click(player, 24);
		click(player, 20);
		assertTrue(menu(player).startsWith(" 10=Anchor "));
		click(player, 20);
		click(player, 16);
		assertEquals("CHEST_OPEN NOTE_STICKS LAVA_POP NOTE_BASS NOTE_STICKS LAVA_POP NOTE_BASS NOTE_BASS", heard());
	}

	@Test
	public void theBookCanBeNeitherMovedNorDropped(){
		Player player = withKit("Keeper", 11);
		assertTrue(click(player, 8).isCancelled());
		assertTrue(drop(player, 8).isCancelled());
		assertEquals(BOOK, slots(player));
	}

	@Test
	public void deathRespawnsAndClearsTheDrops(){
		Player victim = withKit("Victim", 13);
		kill(join("Killer"), victim);
		// At 29 ticks the victim is still dead; one tick later it has respawned and no dropped
		// item is left.
		advance(29);
		assertTrue(victim.isDead());
		advance(1);
		assertFalse(victim.getWorld().getEntities().stream().anyMatch(e -> e instanceof Item));
		assertFalse(hasKit(victim, KitType.FIREMAN));
		assertEquals(BOOK, slots(victim));
	}

	@Test
	public void quitForgetsTheKit(){
		Player player = withKit("Quitter", 11);
		quit(player);
		assertFalse(hasKit(player, KitType.BACKUP));
		assertEquals("", slots(player));
	}

	@Test
	public void berserkerKillsGiveStrength(){
		Player berserker = withKit("Berserker", 12);
		kill(berserker, join("Prey"));
		Player hunter = withKit("Hunter", 12);
		// A null victim kills a pig, a mob kill: 100 ticks below, against 200 for a player.
		kill(hunter, null);
		Player anchor = withKit("Anchor", 10);
		kill(anchor, null);
		assertEquals("[INCREASE_DAMAGE 2 for 200 ticks]", effects(berserker));
		assertEquals("[INCREASE_DAMAGE 2 for 100 ticks]", effects(hunter));
		assertEquals("[]", effects(anchor));
	}

	// Kit abilities \\
	@Test
	public void anchorKeepsNoKnockback(){
		Player anchor = withKit("Anchored", 10);
		Player other = withKit("Pushed", 11);
		assertFalse(hit(other, anchor).isCancelled());
		hit(anchor, other);
		advance(1);
		assertEquals("0.0,0.0,0.0", anchor.getVelocity().toString());
		assertEquals("0.0,0.0,1.0", other.getVelocity().toString());
	}

	@Test
	public void firemanIsImmuneToFireOnly(){
		Player fireman = withKit("Fireproof", 13);
		assertTrue(burn(fireman).isCancelled());
		// A hit has cause ENTITY_ATTACK, which Fireman leaves alone.
		assertFalse(hit(fireman, fireman).isCancelled());
		assertFalse(burn(withKit("Burnt", 10)).isCancelled());
	}

	@Test
	public void hulkPicksUpAndThrows(){
		Player hulk = withKit("Thrower", 15);
		Player other = withKit("Thrown", 13);
		grab(hulk, other);
		// Already carrying, so the grabbed pig is ignored; Thrown has no Hulk kit.
		grab(hulk, null);
		grab(other, hulk);
		assertSame(other, hulk.getPassenger());
		assertNull(other.getPassenger());
		leftClick(hulk);
		assertNull(hulk.getPassenger());
		assertEquals("0.0,0.0,2.0", other.getVelocity().toString());
	}

	// Error paths \\
	@Test
	public void emptySlotsAndUnnamedItemsAreLeftAlone(){
		Player player = join("Clicker");
		assertFalse(click(player, 0).isCancelled());
		ItemStack arrow = new ItemStack(Material.ARROW, 1, (short) 0);
		player.getInventory().setItem(1, arrow);
		player.getInventory().setItem(2, arrow);
		assertFalse(click(player, 1).isCancelled());
		assertFalse(drop(player, 2).isCancelled());
		assertEquals(BOOK, slots(player));
		// A handler exception would show here, since stderr also goes to out.
		assertFalse(out.toString().contains("Exception"));
	}
}
