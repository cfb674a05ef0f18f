// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerToggleSprintEvent extends PlayerEvent {
	public PlayerToggleSprintEvent(Player player) {
		super(player);
	}
}
