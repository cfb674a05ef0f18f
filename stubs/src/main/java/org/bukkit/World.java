// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.entity.CreatureSpawnEvent;

/** A world holds its entities and loaded chunks; effects, sounds and explosions are only recorded. */
public class World {
	private final String name;
	private final List<Entity> entities = new ArrayList<Entity>();
	private final List<Chunk> chunks = new ArrayList<Chunk>();
	private final List<Chunk> saved = new ArrayList<Chunk>();
	private final List<String> happened = new ArrayList<String>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public List<Entity> getEntities() {
		return entities;
	}

	public List<Chunk> getLoadedChunks() {
		return chunks;
	}

	/** The chunks whose terrain was kept when they were unloaded. */
	public List<Chunk> getSavedChunks() {
		return saved;
	}

	/** What was shown or heard in this world, a line each, e.g. "STEP_SOUND 152 at world 0.0, 65.0, 0.0". */
	public List<String> getHappened() {
		return happened;
	}

	public void playEffect(Location loc, Effect effect, int data) {
		happened.add(effect + " " + data + " at " + loc);
	}

	public void playSound(Location loc, Sound sound, float volume, float pitch) {
		happened.add(sound + " at " + loc);
	}

	public boolean createExplosion(Location loc, float power) {
		return happened.add("EXPLOSION " + power + " at " + loc);
	}

	/** As on the server, a spawned creature goes through CreatureSpawnEvent. */
	public Entity spawnEntity(Location loc, EntityType type) {
		LivingEntity e = type.create(loc);
		Bukkit.getPluginManager().callEvent(new CreatureSpawnEvent(e));
		return e;
	}
}
