// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
	private ItemStack[] armor = new ItemStack[4];
	private int heldSlot;

	public PlayerInventory() {
		super(36);
	}

	public ItemStack getItemInHand() {
		return getItem(heldSlot);
	}

	public void setHeldItemSlot(int slot) {
		heldSlot = slot;
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	/** null empties the armour slots. */
	public void setArmorContents(ItemStack[] items) {
		armor = items == null ? new ItemStack[4] : items.clone();
	}
}
