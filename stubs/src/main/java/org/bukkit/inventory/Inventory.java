// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Material;

public class Inventory {
	private final ItemStack[] slots;

	public Inventory(int size) {
		slots = new ItemStack[size];
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item;
	}

	public void clear() {
		Arrays.fill(slots, null);
	}

	/** Each item joins a similar stack, else the first empty slot; what finds no room is lost. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int free = -1;
			for (int i = slots.length - 1; i >= 0; i--) {
				if (item.isSimilar(slots[i])) {
					slots[i].setAmount(slots[i].getAmount() + item.getAmount());
					item = null;
					break;
				}
				free = slots[i] == null ? i : free;
			}
			if (item != null && free >= 0) {
				slots[free] = item.clone();
			}
		}
	}

	/** Takes that many items out of the stacks similar to each one. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (item.isSimilar(slots[i])) {
					int take = Math.min(left, slots[i].getAmount());
					left -= take;
					slots[i].setAmount(slots[i].getAmount() - take);
					slots[i] = slots[i].getAmount() == 0 ? null : slots[i];
				}
			}
		}
	}

	/** True only for a slot that equals the item, amount included. */
	public boolean contains(ItemStack item) {
		return Arrays.asList(slots).contains(item);
	}

	/** True when the stacks similar to the item hold at least that many items together. */
	public boolean containsAtLeast(ItemStack item, int amount) {
		for (ItemStack s : slots) {
			amount -= item.isSimilar(s) ? s.getAmount() : 0;
		}
		return amount <= 0;
	}

	public boolean contains(Material type) {
		for (ItemStack s : slots) {
			if (s != null && s.getType() == type) {
				return true;
			}
		}
		return false;
	}

	public ItemStack[] getContents() {
		return slots.clone();
	}

	public void setContents(ItemStack[] items) {
		clear();
		System.arraycopy(items, 0, slots, 0, Math.min(items.length, slots.length));
	}
}
