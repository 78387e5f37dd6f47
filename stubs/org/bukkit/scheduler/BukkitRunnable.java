// Bukkit API stand-in; it keeps the server's clock.
package org.bukkit.scheduler;

import java.util.*;

import org.bukkit.plugin.Plugin;

public abstract class BukkitRunnable implements Runnable{

	private static final List<BukkitRunnable> tasks = new ArrayList<>();
	private static long tick;
	private long due;

	public void runTaskLater(Plugin plugin, long delay){
		due = tick + delay;
		tasks.add(this);
	}

	/** Moves the clock on that many ticks, running each task when its tick comes. */
	public static void advance(long ticks){
		for(long end = tick + ticks; tick < end;){
			tick++;
			for(BukkitRunnable task : new ArrayList<>(tasks)){
				if(task.due <= tick && tasks.remove(task)){
					task.run();
				}
			}
		}
	}
}
