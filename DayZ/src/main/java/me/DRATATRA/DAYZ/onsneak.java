/*
 * Flips each player's entry in a static map on every sneak toggle and shows the flip on the
 * experience bar.
 */
package me.DRATATRA.DAYZ;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSneakEvent;

public class onsneak implements Listener{

	public static HashMap<Player, Integer> sneak = new HashMap<>();
	
	@EventHandler
	public void sneakevent(PlayerToggleSneakEvent e){
		
		// If the player is present, remove them and set the bar to 0.5; if absent, add them with a
		// null value and set it to 0.3.
		if (sneak.containsKey(e.getPlayer())){
			sneak.remove(e.getPlayer());
			e.getPlayer().setExp(0.5f);
		}else{
			sneak.put(e.getPlayer(), null);
			e.getPlayer().setExp(0.3f);
		}
		
	}
	
	
	
}
