// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.event.Cancellable;

public class ItemDespawnEvent extends EntityEvent implements Cancellable {
	public ItemDespawnEvent(Entity entity) {
		super(entity);
	}
}
