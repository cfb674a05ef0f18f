// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.LivingEntity;

public class EntityDeathEvent extends EntityEvent {
	private int droppedExp;

	public EntityDeathEvent(LivingEntity what, int droppedExp) {
		super(what);
		this.droppedExp = droppedExp;
	}

	public int getDroppedExp() {
		return droppedExp;
	}

	public void setDroppedExp(int exp) {
		droppedExp = exp;
	}
}
