// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.inventory.HorseInventory;

public class Horse extends LivingEntity {
	private final HorseInventory inventory = new HorseInventory();
	private boolean tamed, breed, adult, carryingChest;
	/**
	 * Every horse here starts at 0.7, whereas Bukkit horses spawn with varied jump strength.
	 */
	private double jumpStrength = 0.7;

	public Horse(Location loc) {
		super(loc);
	}

	public boolean isTamed() {
		return tamed;
	}

	public void setTamed(boolean tamed) {
		this.tamed = tamed;
	}

	public void setBreed(boolean breed) {
		this.breed = breed;
	}

	public boolean isAdult() {
		return adult;
	}

	public void setAdult() {
		adult = true;
	}

	public double getJumpStrength() {
		return jumpStrength;
	}

	public void setJumpStrength(double strength) {
		jumpStrength = strength;
	}

	public boolean isCarryingChest() {
		return carryingChest;
	}

	public void setCarryingChest(boolean chest) {
		carryingChest = chest;
	}

	public HorseInventory getInventory() {
		return inventory;
	}
}
