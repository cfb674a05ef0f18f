// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.inventory;

public class HorseInventory extends Inventory {
	public HorseInventory() {
		super(2);
	}

	public ItemStack getSaddle() {
		return getItem(0);
	}

	public void setSaddle(ItemStack saddle) {
		setItem(0, saddle);
	}
}
