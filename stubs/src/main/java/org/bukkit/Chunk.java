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

	/** Saving keeps the chunk's terrain in the world; unsaved, it is lost and generated anew. */
	public boolean unload(boolean save) {
		if (save) {
			world.getSavedChunks().add(this);
		}
		return world.getLoadedChunks().remove(this);
	}
}
