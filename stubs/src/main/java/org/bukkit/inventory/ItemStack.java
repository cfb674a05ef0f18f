// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	/** A copy: changes count only after setItemMeta. AIR has none. */
	public ItemMeta getItemMeta() {
		return type == Material.AIR ? null : meta.clone();
	}

	/** False while the meta holds nothing, as for a plain item or an empty hand. */
	public boolean hasItemMeta() {
		return !meta.equals(new ItemMeta());
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = meta.clone();
	}

	public void addUnsafeEnchantment(Enchantment ench, int level) {
		meta.addEnchant(ench, level, true);
	}

	/** Same type, durability and meta; the amount may differ. */
	public boolean isSimilar(ItemStack o) {
		return o != null && type == o.type && durability == o.durability && meta.equals(o.meta);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemStack && amount == ((ItemStack) o).amount && isSimilar((ItemStack) o);
	}

	@Override
	public int hashCode() {
		return type.hashCode() * 31 + durability * 7 + amount + meta.hashCode();
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.meta = meta.clone();
		return copy;
	}

	@Override
	public String toString() {
		return amount + " " + type + ":" + durability + " " + meta;
	}
}
