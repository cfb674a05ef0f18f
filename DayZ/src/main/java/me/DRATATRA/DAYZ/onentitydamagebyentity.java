/*
 * Adds combat rules on entity damage. A snowball hit from a player holding a named weapon deals
 * extra damage chosen by weapon name, and a zombie hitting a player deals extra damage and may
 * start bleeding. The extra damage comes from damage() calls on top of the event's own damage, and
 * the event is left uncancelled.
 */
package me.DRATATRA.DAYZ;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Giant;
import org.bukkit.entity.Horse;
import org.bukkit.entity.Player;
import org.bukkit.entity.Snowball;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class onentitydamagebyentity implements Listener {
	
	@EventHandler
	public void entitydamage(EntityDamageByEntityEvent event){
		Entity mob = event.getEntity();
		if (event.getDamager() instanceof Snowball && ((Snowball) event.getDamager()).getShooter() instanceof Player) {
		    Snowball s = (Snowball) event.getDamager();
		    Player p = (Player) s.getShooter();
		    // Only players with the InGame key set by spawnPlayer count, and the weapon is read
		    // from the item in hand when the snowball hits, not when it was thrown.
		    if (Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".InGame") != null && p.getItemInHand().hasItemMeta() && p.getItemInHand().getItemMeta().hasDisplayName()){
			    if (p.getItemInHand().getItemMeta().getDisplayName().contains("FNX45")){
			    	if (mob instanceof Zombie){
			    		((Zombie) mob).damage(8.0);
			    	}
			    	if (mob instanceof Player){
			    		((Player) mob).damage(8.0);
			    	}
			    	if (mob instanceof Horse){
			    		((Horse) mob).damage(8.0);
			    	}
			    	if (mob instanceof Giant){
			    		((Giant) mob).damage(8.0);
			    	}
		    	}
			    // Names are tested separately with contains, so a name holding two weapon strings
			    // applies both; horses take 8 from every weapon.
			    if (p.getItemInHand().getItemMeta().getDisplayName().contains("M4A1")){
			    	if (mob instanceof Zombie){
			    		((Zombie) mob).damage(14.0);
			    	}
			    	if (mob instanceof Player){
			    		((Player) mob).damage(14.0);
			    	}
			    	if (mob instanceof Giant){
			    		((Giant) mob).damage(14.0);
			    	}
			    	if (mob instanceof Horse){
			    		((Horse) mob).damage(8.0);
			    	}
		    	}
			    // Izh43 hits zombies, players and giants for 17, the most of the three weapons.
			    if (p.getItemInHand().getItemMeta().getDisplayName().contains("Izh43")){
			    	if (mob instanceof Zombie){
			    		((Zombie) mob).damage(17.0);
			    	}
			    	if (mob instanceof Player){
			    		((Player) mob).damage(17.0);
			    	}
			    	if (mob instanceof Giant){
			    		((Giant) mob).damage(17.0);
			    	}
			    	if (mob instanceof Horse){
			    		((Horse) mob).damage(8.0);
			    	}
		    	}
    		}
    	}
		if (event.getEntity() instanceof Player) {
			Player p = (Player) event.getEntity();
			// A zombie hit adds 6 damage for any player, but the bleeding roll applies only to
			// flagged players who are not already marked as bleeding.
			if (event.getDamager() instanceof Zombie){
				p.damage(6.0);
				if (Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".InGame") != null){
					if (Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".Bleeding") == null){
				        Random random = new Random();
				        int num;
				        // one in three chance to start bleeding
				        for (int counter = 1; counter <= 1; counter++) {
				            num = 1 + random.nextInt(3);
				            if (num == 2){
				            	BleedingManager.getInstance().startbleed(p);
				            }
				        }
				    }
				}
			}
		}
	}
}
