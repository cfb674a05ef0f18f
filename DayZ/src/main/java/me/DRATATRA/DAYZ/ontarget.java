/*
 * Listens for entity targeting events, but the handler body is empty, so it changes nothing.
 */
package me.DRATATRA.DAYZ;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityTargetEvent;

public class ontarget implements Listener {
	
	@EventHandler
	public void targetevent(EntityTargetEvent e){
		
	}

}
