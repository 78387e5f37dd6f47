// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.event.player.PlayerRespawnEvent;

/**
 * What the player gets is printed on standard output.
 */
public class Player extends HumanEntity{

	public Player(String name, World world){
		super(name, world);
	}

	public void sendMessage(String message){
		System.out.println(getName() + " reads: " + ChatColor.stripColor(message));
	}

	public void playSound(Location location, Sound sound, float volume, float pitch){
		System.out.println(getName() + " hears " + sound);
	}

	public Spigot spigot(){
		return new Spigot();
	}

	public class Spigot{

		/** A dead player comes back, and the server fires PlayerRespawnEvent. */
		public void respawn(){
			if(dead){
				dead = false;
				System.out.println(getName() + " respawns");
				Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(Player.this));
			}
		}
	}
}
