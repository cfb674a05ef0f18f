// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package net.minecraft.server.v1_7_R1;

import java.util.HashMap;
import java.util.Map;

public class Item {
	private static final Map<Integer, Item> byId = new HashMap<Integer, Item>();
	private int maxStackSize = 64;

	/** The item of that id, one object per id. */
	public static Item d(int id) {
		if (!byId.containsKey(id)) {
			byId.put(id, new Item());
		}
		return byId.get(id);
	}

	public int getMaxStackSize() {
		return maxStackSize;
	}
}
