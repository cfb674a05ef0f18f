// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event.world;

import org.bukkit.Chunk;
import org.bukkit.World;
import org.bukkit.event.Event;

public class ChunkLoadEvent extends Event {
	private final Chunk chunk;
	private final boolean newChunk;

	public ChunkLoadEvent(Chunk chunk, boolean newChunk) {
		this.chunk = chunk;
		this.newChunk = newChunk;
	}

	public World getWorld() {
		return chunk.getWorld();
	}

	public Chunk getChunk() {
		return chunk;
	}

	public boolean isNewChunk() {
		return newChunk;
	}
}
