// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.entity;

import org.bukkit.Location;

public class Giant extends LivingEntity {
	public Giant(Location loc) {
		super(loc);
	}
}
