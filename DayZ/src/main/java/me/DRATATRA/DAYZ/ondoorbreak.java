/*
 * Cancels every entity door-break event it receives, so mobs cannot break doors down.
 */
package me.DRATATRA.DAYZ;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityBreakDoorEvent;

public class ondoorbreak implements Listener {

	@EventHandler
	public void ondoor(EntityBreakDoorEvent e){
		e.setCancelled(true);
	}
}
