// Bukkit server stand-in: the example that loads the plug-in and plays one action a line.
package example;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Each action does the server's part and fires the event that the server fires.
 */
public class StandInServer{

	static final World world = new World();
	static final Map<String, Player> players = new HashMap<String, Player>();

	public static void main(String[] args) throws Exception{
		load();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line; (line = in.readLine()) != null;){
			String[] a = line.trim().split(" +");
			try{
				Player player = players.get(a[1]);
				switch(a[0]){
				case "join": join(a[1]); break;
				case "use": use(player, Integer.parseInt(a[2])); break;
				case "click": click(player, Integer.parseInt(a[2])); break;
				case "drop": drop(player, Integer.parseInt(a[2])); break;
				case "kill": kill(player, players.get(a[2])); break;
				case "wait": BukkitRunnable.advance(Integer.parseInt(a[1])); break;
				case "quit": quit(player); break;
				case "show": show(player); break;
				default: throw new IllegalArgumentException();
				}
			}
			catch(RuntimeException ex){
				System.out.println("cannot do: " + line);
			}
		}
	}

	/** Enables the class that plugin.yml's main: names. */
	public static void load() throws Exception{
		Properties yml = new Properties();
		yml.load(StandInServer.class.getResourceAsStream("/plugin.yml"));
		((Plugin) Class.forName(yml.getProperty("main")).newInstance()).onEnable();
	}

	static <T extends Event> T fire(T event){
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
	public static PlayerInteractEvent use(Player player, int slot){
		return fire(new PlayerInteractEvent(player, player.getInventory().getItem(slot)));
	}

	/** A click on that slot of the open menu, else of the player's inventory. */
	public static InventoryClickEvent click(Player player, int slot){
		Inventory inv = player.getOpenInventory().getTopInventory();
		if(inv == null){
			inv = player.getInventory();
		}
		InventoryClickEvent event = fire(new InventoryClickEvent(player, inv, inv.getItem(slot)));
		if(!event.isCancelled()){
			inv.setItem(slot, null);
		}
		return event;
	}

	public static PlayerDropItemEvent drop(Player player, int slot){
		Item item = world.dropItem(player.getLocation(), player.getInventory().getItem(slot));
		PlayerDropItemEvent event = fire(new PlayerDropItemEvent(player, item));
		if(event.isCancelled()){
			item.remove();
		}
		else{
			player.getInventory().setItem(slot, null);
		}
		return event;
	}

	/** The killer kills the victim, whose items drop into the world, or a pig for none. */
	public static void kill(Player killer, Player victim){
		if(victim == null){
			LivingEntity pig = new LivingEntity(EntityType.PIG, world);
			pig.die(killer);
			fire(new EntityDeathEvent(pig));
			pig.remove();
			return;
		}
		victim.die(killer);
		fire(new PlayerDeathEvent(victim));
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

	public static void show(Player player){
		System.out.println(player.getName() + " slots:" + player.getInventory() + " | effects " + player.getActivePotionEffects() + " | "
				+ player.getGameMode() + " | items on the ground: " + world.getEntities().stream().filter(e -> e instanceof Item).count());
	}
}
