// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;

public class PlayerDeathEvent extends EntityDeathEvent {
	public PlayerDeathEvent(Player player, int droppedExp) {
		super(player, droppedExp);
	}

	@Override
	public Player getEntity() {
		return (Player) entity;
	}
}
