// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Zombie extends LivingEntity {
	private boolean villager, baby;
	private LivingEntity target;

	public Zombie(Location loc) {
		super(loc);
	}

	public boolean isVillager() {
		return villager;
	}

	public void setVillager(boolean villager) {
		this.villager = villager;
	}

	public boolean isBaby() {
		return baby;
	}

	public void setBaby(boolean baby) {
		this.baby = baby;
	}

	public LivingEntity getTarget() {
		return target;
	}

	public void setTarget(LivingEntity target) {
		this.target = target;
	}
}
