// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.block;

import org.bukkit.Location;

public class BlockState {
	private final Location location;

	public BlockState(Location location) {
		this.location = location.clone();
	}

	public Location getLocation() {
		return location.clone();
	}
}
