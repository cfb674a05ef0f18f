// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.entity;

import org.bukkit.Location;

public enum EntityType {
	ZOMBIE {
		@Override
		public LivingEntity create(Location loc) {
			return new Zombie(loc);
		}
	};

	/** A new creature of this type in the location's world. */
	public abstract LivingEntity create(Location loc);
}
