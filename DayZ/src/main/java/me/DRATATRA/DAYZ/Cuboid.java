/*
 * Keeps an axis-aligned box as per-axis minimum and maximum coordinates plus the first corner's
 * world, and reports whether a location lies inside it.
 */
package me.DRATATRA.DAYZ;

import org.bukkit.Location;
import org.bukkit.World;

/**
 * The box between two corners, given in either order; its edges count as inside.
 */
public class Cuboid {
	
	private World world;
	private double minx, miny, minz, maxx, maxy, maxz;
	
	public Cuboid(Location l1, Location l2){
		// Only the first corner's world is kept; the second corner's world is not read.
		world = l1.getWorld();
		minx = Math.min(l1.getX(), l2.getX());
		miny = Math.min(l1.getY(), l2.getY());
		minz = Math.min(l1.getZ(), l2.getZ());
		maxx = Math.max(l1.getX(), l2.getX());
		maxy = Math.max(l1.getY(), l2.getY());
		maxz = Math.max(l1.getZ(), l2.getZ());
	}
	
	public boolean contains(Location loc){
		// Worlds compare by reference, so a location in another world is outside even when its
		// coordinates fit.
		return loc.getWorld() == world && loc.getX() >= minx && loc.getX() <= maxx && loc.getY() >= miny && loc.getY() <= maxy && loc.getZ() >= minz && loc.getZ() <= maxz;
	}
}
