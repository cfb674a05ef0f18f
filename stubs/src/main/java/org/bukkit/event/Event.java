// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	/** For the events that implement Cancellable. */
	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
