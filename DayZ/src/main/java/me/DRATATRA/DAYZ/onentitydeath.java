package me.DRATATRA.DAYZ;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;

public class onentitydeath implements Listener {

	@EventHandler
	public void entitydeath(EntityDeathEvent e){
		// The level is the thirst meter and the exp bar the noise meter, so no death drops
		// experience.
		e.setDroppedExp(0);
	}
}
