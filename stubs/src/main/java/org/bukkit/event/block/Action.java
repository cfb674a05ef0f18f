// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK
}
