// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.util.Vector;

public class Entity{

	private final EntityType type;
	private final World world;
	boolean dead;
	private Vector velocity = new Vector();
	private Entity passenger;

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
		// A fixed spot for every entity; Bukkit returns the real position.
		return new Location(world, 0, 64, 0);
	}

	public boolean isDead(){
		return dead;
	}

	public void remove(){
		dead = true;
		world.entities.remove(this);
	}

	public Vector getVelocity(){
		return velocity;
	}

	public void setVelocity(Vector velocity){
		this.velocity = velocity;
	}

	public Entity getPassenger(){
		return passenger;
	}

	public boolean setPassenger(Entity passenger){
		this.passenger = passenger;
		return true;
	}

	/**
	 * Always true; Bukkit returns false when there was no passenger.
	 */
	public boolean eject(){
		passenger = null;
		return true;
	}

	public String toString(){
		return type.toString();
	}
}
