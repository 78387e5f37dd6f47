// Bukkit API stand-in: every event keeps the cancelled flag of a Cancellable one.
package org.bukkit.event;

public abstract class Event{

	private boolean cancelled;

	public boolean isCancelled(){
		return cancelled;
	}

	public void setCancelled(boolean cancel){
		cancelled = cancel;
	}
}
