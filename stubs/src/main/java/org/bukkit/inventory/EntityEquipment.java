// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.inventory;

public class EntityEquipment {
	private ItemStack[] armor = new ItemStack[4];
	private ItemStack itemInHand;
	/** Drop chances of the item in hand, helmet, chestplate, leggings and boots. */
	private final float[] dropChances = {0.085f, 0.085f, 0.085f, 0.085f, 0.085f};

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		armor = items == null ? new ItemStack[4] : items.clone();
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}

	public void setItemInHand(ItemStack item) {
		itemInHand = item;
	}

	public void setItemInHandDropChance(float chance) {
		dropChances[0] = chance;
	}

	public void setHelmetDropChance(float chance) {
		dropChances[1] = chance;
	}

	public void setChestplateDropChance(float chance) {
		dropChances[2] = chance;
	}

	public void setLeggingsDropChance(float chance) {
		dropChances[3] = chance;
	}

	public void setBootsDropChance(float chance) {
		dropChances[4] = chance;
	}
}
