/*
 * Flips each player's entry in a static map on every sprint toggle and shows the flip on the
 * experience bar.
 */
package me.DRATATRA.DAYZ;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerToggleSprintEvent;

public class onsprint implements Listener{
	
	public static HashMap<Player, Integer> sprint = new HashMap<>();
	
	@EventHandler
	public void onsprintevent(PlayerToggleSprintEvent e){
		
		// If the player is present, remove them and set the bar to 0.5; if absent, add them with a
		// null value and fill the bar to 1.0.
		if (sprint.containsKey(e.getPlayer())){
			sprint.remove(e.getPlayer());
			e.getPlayer().setExp(0.5f);
		}else{
			sprint.put(e.getPlayer(), null);
			e.getPlayer().setExp(1.0f);
		}
		
		
		
	}

}
