// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Snowball extends Entity {
	private final LivingEntity shooter;

	public Snowball(Location loc, LivingEntity shooter) {
		super(loc);
		this.shooter = shooter;
	}

	public LivingEntity getShooter() {
		return shooter;
	}
}
