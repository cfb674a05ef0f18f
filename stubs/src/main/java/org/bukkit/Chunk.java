// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit;

public class Chunk {
	private final World world;

	/** A chunk loaded into the world. */
	public Chunk(World world) {
		this.world = world;
		world.getLoadedChunks().add(this);
	}

	public World getWorld() {
		return world;
	}

	public boolean unload() {
		return world.getLoadedChunks().remove(this);
	}
}
