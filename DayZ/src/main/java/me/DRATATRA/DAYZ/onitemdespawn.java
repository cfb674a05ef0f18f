/*
 * Cancels every item despawn while the itemremove map shared through WorldManager holds the key
 * no, so dropped items stay on the ground.
 */
package me.DRATATRA.DAYZ;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemDespawnEvent;

public class onitemdespawn implements Listener
{
	@EventHandler
	public void onitemremove(ItemDespawnEvent e)
	{
		if(WorldManager.getInstance().itemremove.containsKey("no"))
		{
			e.setCancelled(true);
		}
	}
	
}
