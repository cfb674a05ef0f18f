/*
 * Keeps one shared snapshot per Player of location, inventory and armour: storedata records them,
 * restoredata writes them back, and clear strips inventory, armour and potion effects in between.
 */
package me.DRATATRA.DAYZ;

import java.util.HashMap;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;

public class PlayerData {
	
	private static PlayerData instance = new PlayerData();
	public static PlayerData getInstance(){
		return instance;
	}
	
	public HashMap<Player, Location> loc = new HashMap<>();
	public HashMap<Player, ItemStack[]> contents = new HashMap<>();
	public HashMap<Player, ItemStack[]> amour = new HashMap<>();
	
	/**
	 * Needs an earlier storedata for the same Player; entries are never removed, so a second
	 * restore reuses the same snapshot.
	 */
	public void restoredata(Player p){
		p.getInventory().setContents(contents.get(p));
		p.getInventory().setArmorContents(amour.get(p));
		p.teleport(loc.get(p));
	}
	
	public void storedata(Player p){
		loc.put(p, p.getLocation());
		contents.put(p, p.getInventory().getContents());
		amour.put(p, p.getInventory().getArmorContents());
	}
	
	public void clear(Player p){
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);
		for(PotionEffect effect : p.getActivePotionEffects()) {
    		p.removePotionEffect(effect.getType());
    	}
	}

}
