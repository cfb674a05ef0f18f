// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class CreatureSpawnEvent extends EntityEvent {
	public CreatureSpawnEvent(LivingEntity spawnee) {
		super(spawnee);
	}

	@Override
	public LivingEntity getEntity() {
		return (LivingEntity) entity;
	}
}
