// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity{

	private final EntityType type;
	private final World world;
	boolean dead;

	/** The server spawns it in that world. */
	public Entity(EntityType type, World world){
		this.type = type;
		this.world = world;
		world.entities.add(this);
	}

	public EntityType getType(){
		return type;
	}

	public World getWorld(){
		return world;
	}

	public Location getLocation(){
		return new Location(world, 0, 64, 0);
	}

	public boolean isDead(){
		return dead;
	}

	public void remove(){
		dead = true;
		world.entities.remove(this);
	}
}
