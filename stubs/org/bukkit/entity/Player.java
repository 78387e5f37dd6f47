// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.event.player.PlayerRespawnEvent;

public class Player extends HumanEntity{

	public Player(String name, World world){
		super(name, world);
	}

	public void sendMessage(String message){
		System.out.println(this + " reads: " + ChatColor.stripColor(message));
	}

	public void playSound(Location location, Sound sound, float volume, float pitch){
		System.out.println(this + " hears " + sound);
	}

	public Spigot spigot(){
		return new Spigot();
	}

	public class Spigot{

		public void respawn(){
			if(dead){
				dead = false;
				// Fires the event at once; this stub's event carries no respawn location.
				Bukkit.getPluginManager().callEvent(new PlayerRespawnEvent(Player.this));
			}
		}
	}
}
