// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit;

import org.bukkit.util.Vector;

public class Location {
	private final World world;
	private double x, y, z;
	private final float yaw, pitch;

	public Location(World world, double x, double y, double z) {
		this(world, x, y, z, 0, 0);
	}

	public Location(World world, double x, double y, double z, float yaw, float pitch) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yaw = yaw;
		this.pitch = pitch;
	}

	public World getWorld() {
		return world;
	}

	public double getX() {
		return x;
	}

	public double getY() {
		return y;
	}

	public double getZ() {
		return z;
	}

	public float getYaw() {
		return yaw;
	}

	public float getPitch() {
		return pitch;
	}

	/** The unit vector that yaw and pitch (degrees) look along. */
	public Vector getDirection() {
		double yawR = Math.toRadians(yaw), pitchR = Math.toRadians(pitch);
		return new Vector(-Math.sin(yawR) * Math.cos(pitchR), -Math.sin(pitchR), Math.cos(yawR) * Math.cos(pitchR));
	}

	public Location add(double dx, double dy, double dz) {
		x += dx;
		y += dy;
		z += dz;
		return this;
	}

	public Location clone() {
		return new Location(world, x, y, z, yaw, pitch);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof Location)) {
			return false;
		}
		Location l = (Location) o;
		return world == l.world && x == l.x && y == l.y && z == l.z && yaw == l.yaw && pitch == l.pitch;
	}

	@Override
	public int hashCode() {
		return java.util.Arrays.hashCode(new double[] {x, y, z, yaw, pitch});
	}

	@Override
	public String toString() {
		// Gives the world name and x, y, z only, unlike Bukkit's Location, whose text also carries
		// pitch and yaw in a different layout.
		return (world == null ? null : world.getName()) + " " + x + ", " + y + ", " + z;
	}
}
