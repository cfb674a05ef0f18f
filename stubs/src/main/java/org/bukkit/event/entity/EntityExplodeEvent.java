// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;

public class EntityExplodeEvent extends EntityEvent {
	private final Location location;
	private final List<Block> blocks;

	public EntityExplodeEvent(Entity what, Location location, List<Block> blocks) {
		super(what);
		this.location = location;
		this.blocks = blocks;
	}

	public Location getLocation() {
		return location;
	}

	/** The blocks that the explosion breaks. */
	public List<Block> blockList() {
		return blocks;
	}
}
