package me.DRATATRA.DAYZ;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * YAML files in the plugin's data folder, such as data.yml with the PlayerSpawns and ZombieSpawns
 * lists ("x, y, z").
 */
public class SettingsManager {
	
	private static HashMap<String, FileConfiguration> files = new HashMap<String, FileConfiguration>();
	
	// Reads the file from disk anew, so it also serves /dayzadmin reload.
	public static void load(JavaPlugin plugin, String file){
		files.put(file, YamlConfiguration.loadConfiguration(new File(plugin.getDataFolder(), file)));
	}
	
	public static FileConfiguration get(String file){
		return files.get(file);
	}
	
	public static void save(JavaPlugin plugin, String file){
		try{
			get(file).save(new File(plugin.getDataFolder(), file));
		}catch(IOException e){
			e.printStackTrace();
		}
	}
}
