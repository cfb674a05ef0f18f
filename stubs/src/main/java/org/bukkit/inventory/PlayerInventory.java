// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory extends Inventory {
	private ItemStack[] armor = new ItemStack[4];

	public PlayerInventory() {
		super(36);
	}

	/** The held slot; with no client to change it, the first one. An empty hand holds AIR. */
	public ItemStack getItemInHand() {
		return getItem(0) == null ? new ItemStack(Material.AIR, 0) : getItem(0);
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	/** null empties the armour slots. */
	public void setArmorContents(ItemStack[] items) {
		armor = items == null ? new ItemStack[4] : items.clone();
	}
}
