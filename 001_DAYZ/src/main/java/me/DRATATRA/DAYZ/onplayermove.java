package me.DRATATRA.DAYZ;

import java.util.HashMap;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class onplayermove implements Listener {
	
	public static HashMap<Player, String> thing = new HashMap<Player, String>();
	
	
	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void playermove(PlayerMoveEvent e)
	{
		Player p = e.getPlayer();
		
			// Moves that turn the view are ignored. Only position changes with unchanged pitch and
			// yaw reach the zombie check.
			if(e.getFrom().getPitch() != e.getTo().getPitch())
			{
				return;
			}
			if(e.getFrom().getYaw() != e.getTo().getYaw())
			{
				return;
			}
					
					
		
		
	    // When the experience bar is full, every zombie within 25 blocks on each axis targets the
	    // player.
	    if(p.getExp() == 1)
	    {
        	
        	for(Entity mob : p.getNearbyEntities(25, 25, 25))
	 		{

	 			if(mob instanceof Zombie)
	 			{
	 				((Zombie) mob).setTarget(p);
	 			}
	 		}
    	
        }
       
        
        
        
		
	}
}
