// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.inventory.Inventory;

public class Chest extends BlockState {
	private final Inventory inventory = new Inventory(27);

	public Chest(Location location) {
		super(location);
	}

	public Inventory getBlockInventory() {
		return inventory;
	}
}
