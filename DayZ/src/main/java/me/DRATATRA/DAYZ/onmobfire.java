package me.DRATATRA.DAYZ;

import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityCombustEvent;

public class onmobfire implements Listener {

	@EventHandler
	public void mobfire(EntityCombustEvent e){
		// Zombies do not burn, in daylight or otherwise.
		if (e.getEntity() instanceof Zombie){
			e.setCancelled(true);
		}
	}
}
