// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class EntityRegainHealthEvent extends EntityEvent implements Cancellable {
	public enum RegainReason {
		SATIATED, MAGIC
	}

	private final RegainReason reason;

	public EntityRegainHealthEvent(Entity entity, RegainReason reason) {
		super(entity);
		this.reason = reason;
	}

	public RegainReason getRegainReason() {
		return reason;
	}
}
