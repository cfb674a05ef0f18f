package me.DRATATRA.DAYZ;

import org.bukkit.Bukkit;
import org.bukkit.World;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.world.ChunkLoadEvent;

public class onchunk implements Listener {

	@EventHandler
	public void onchunkload(ChunkLoadEvent e){
		// With DisableNewChunkGen set, chunks generated for the first time in the zombie world are
		// unloaded right after loading, unsaved, so the new terrain is not kept.
		if(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getBoolean("DisableNewChunkGen")) {
			World world = Bukkit.getServer().getWorld(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("ZombieWorld"));
			// This is a reference comparison. If ZombieWorld names no loaded world, world is null
			// and nothing is unloaded.
			if (e.getWorld() == world){
				if (e.isNewChunk()){
					e.getChunk().unload(false);
				}	
			}
		}
	}
}
