package me.DRATATRA.DAYZ;

import java.util.HashMap;

public class WorldManager {
	
	private static WorldManager instance = new WorldManager();
	public static WorldManager getInstance(){
		return instance;
	}
	
	// While the key "no" is present, onitemdespawn keeps dropped items from despawning.
	public HashMap<String, Integer> itemremove = new HashMap<String, Integer>();
	
	public void setup(){
		itemremove.put("no", null);
	}
}
