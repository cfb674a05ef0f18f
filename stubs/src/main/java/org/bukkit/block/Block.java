// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

public class Block {
	private final Material type;
	private final BlockState state;

	/** A block of that type; a chest keeps one inventory. */
	public Block(Location location, Material type) {
		this.type = type;
		this.state = type == Material.CHEST ? new Chest(location) : new BlockState(location);
	}

	public Material getType() {
		return type;
	}

	public BlockState getState() {
		return state;
	}

	public Location getLocation() {
		return state.getLocation();
	}
}
