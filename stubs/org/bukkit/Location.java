// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location{

	public Location(World world, double x, double y, double z){
	}

	/** The stand-in's entities never turn: each looks along +z. */
	public Vector getDirection(){
		return new Vector(0, 0, 1);
	}
}
