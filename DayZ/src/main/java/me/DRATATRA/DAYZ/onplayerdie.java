/*
 * When a player dies, no experience is dropped. The handler then removes the player's Bleeding,
 * WaterDieing, WaterStatus and InGame entries under Data.<name> in the DayZ config. The config is
 * saved once for each entry that was present, so all four present means four saves. On respawn the
 * experience level is set to 20. That is the same value that drinking a water bottle sets in
 * onplayerinteract, so a respawned player starts at that level.
 */
package me.DRATATRA.DAYZ;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;

public class onplayerdie implements Listener
{
	@EventHandler
	public void playerdeath(PlayerDeathEvent e)
	{
		
		Player p = e.getEntity();
		e.setDroppedExp(0);
		
		
		// Each entry is looked up before it is removed, so the config file is written only when
		// something actually changed.
		if(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".Bleeding") != null)
		{
			Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data." + p.getName() + ".Bleeding", null);
			Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
		}
		if(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".WaterDieing") != null)
		{
			Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data." + p.getName() + ".WaterDieing", null);
			Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
		}
		if(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".WaterStatus") != null)
		{
			Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data." + p.getName() + ".WaterStatus", null);
			Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
		}
		if(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".InGame") != null)
		{
			Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data." + p.getName() + ".InGame", null);
			Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
		}
		
	}
	@EventHandler
	public void playerrespawn(PlayerRespawnEvent e)
	{
		Player p = e.getPlayer();
		p.setLevel(20);
	}
	
}
