package me.DRATATRA.DAYZ;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent.RegainReason;

public class onhealthregen implements Listener {

	@EventHandler
	public void healthregen(EntityRegainHealthEvent e){
		// Players do not heal from a full food bar; potions and other healing stay.
		if (e.getEntity() instanceof Player && e.getRegainReason() == RegainReason.SATIATED){
			e.setCancelled(true);
		}
	}
}
