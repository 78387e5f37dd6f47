// Bukkit server stand-in: the example; it plays one action a line.
package example;

import java.util.*;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class StandInServer{

	static final World world = new World();
	static final Map<String, Player> players = new HashMap<>();

	public static void main(String[] args) throws Exception{
		load();
		for(Scanner in = new Scanner(System.in); in.hasNextLine();){
			String line = in.nextLine();
			String[] a = (line.trim() + " 0 0").split(" +");
			Player p = players.get(a[1]), q = players.get(a[2]);
			try{
				switch(a[0]){
				case "join": join(a[1]); break;
				case "use": use(p, Integer.parseInt(a[2])); break;
				case "click": click(p, Integer.parseInt(a[2])); break;
				case "drop": drop(p, Integer.parseInt(a[2])); break;
				case "kill": kill(p, q); break;
				case "wait": BukkitRunnable.advance(Integer.parseInt(a[1])); break;
				case "quit": quit(p); break;
				case "hit": hit(p, q); break;
				case "burn": burn(p); break;
				case "grab": grab(p, q); break;
				case "throw": leftClick(p); break;
				case "show": show(p); break;
				default: throw new IllegalArgumentException();
				}
			}
			catch(RuntimeException ex){
				System.out.println("cannot do: " + line);
			}
		}
	}

	public static void load() throws Exception{
		Properties yml = new Properties();
		yml.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		((Plugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
	}

	static Event fire(Event event){
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	public static Player join(String name){
		Player player = new Player(name, world);
		players.put(name, player);
		fire(new PlayerJoinEvent(player));
		return player;
	}

	/** A right-click holding that hotbar slot's item. */
	public static Event use(Player player, int slot){
		return fire(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(slot)));
	}

	/** A click on that slot of the open menu, else of the player's inventory. */
	public static Event click(Player player, int slot){
		Inventory inv = player.getOpenInventory().getTopInventory();
		if(inv == null){
			inv = player.getInventory();
		}
		Event event = fire(new InventoryClickEvent(player, inv, inv.getItem(slot)));
		if(!event.isCancelled()){
			inv.setItem(slot, null);
		}
		return event;
	}

	public static Event drop(Player player, int slot){
		Item item = world.dropItem(player.getLocation(), player.getInventory().getItem(slot));
		Event event = fire(new PlayerDropItemEvent(player, item));
		if(event.isCancelled()){
			item.remove();
		}
		else{
			player.getInventory().setItem(slot, null);
		}
		return event;
	}

	/** The victim's items drop into the world; no victim is a pig. */
	public static void kill(Player killer, Player victim){
		LivingEntity dead = victim != null ? victim : pig();
		dead.die(killer);
		fire(victim != null ? new PlayerDeathEvent(victim) : new EntityDeathEvent(dead));
		if(victim == null){
			dead.remove();
			return;
		}
		// Drops every filled slot after the event, whatever the listeners did, unlike Bukkit,
		// where listeners can clear the death event's drop list.
		for(int i = 0; i < 36; i++){
			if(victim.getInventory().getItem(i) != null){
				world.dropItem(victim.getLocation(), victim.getInventory().getItem(i));
			}
		}
		victim.getInventory().clear();
	}

	public static void quit(Player player){
		fire(new PlayerQuitEvent(player));
		players.remove(player.getName());
		player.remove();
	}

	/** Unless the event is cancelled, damage and a knockback. */
	public static Event hit(Player attacker, Player target){
		Event event = hurt(target, new EntityDamageByEntityEvent(target));
		if(!event.isCancelled()){
			target.setVelocity(attacker.getLocation().getDirection());
		}
		return event;
	}

	public static Event burn(Player player){
		return hurt(player, new EntityDamageEvent(player, DamageCause.FIRE_TICK));
	}

	static Event hurt(Player player, Event damage){
		System.out.println(player + (fire(damage).isCancelled() ? " is not hurt" : " is hurt"));
		return damage;
	}

	/** A right-click on the target, or on a pig for none. */
	public static void grab(Player player, Player target){
		fire(new PlayerInteractEntityEvent(player, target != null ? target : pig()));
	}

	static LivingEntity pig(){
		return new LivingEntity(EntityType.PIG, world);
	}

	/** A left-click in the air. */
	public static void leftClick(Player player){
		fire(new PlayerInteractEvent(player, Action.LEFT_CLICK_AIR, null));
	}

	public static void show(Player player){
		System.out.println(player + " slots:" + player.getInventory() + " | effects " + player.getActivePotionEffects() + " | " + player.getGameMode()
				+ " | velocity " + player.getVelocity() + " | carries " + player.getPassenger()
				+ " | items on the ground: " + world.getEntities().stream().filter(e -> e instanceof Item).count());
	}
}
