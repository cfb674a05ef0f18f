/*
 * Puts a player into the zombie world. spawnPlayer flags them in the plugin config, gives a
 * starter kit through addItems, registers them with the drinking manager, sends the spawn message
 * and teleports them to a random listed spawn point.
 */
package me.DRATATRA.DAYZ;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class PlayerSpawning {
	
	private static PlayerSpawning instance = new PlayerSpawning();
	public static PlayerSpawning getInstance(){
		return instance;
	}

	public void spawnPlayer(Player p){
    	//data --> player ingame
    	Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data." + p.getName() + ".InGame", "ingame"); //data for in zombie world
		Bukkit.getPluginManager().getPlugin("DayZ").saveConfig(); //data for in zombie world
		addItems(p);
		DrinkingManager.getInstance().addPlayer(p);
		p.setGameMode(GameMode.SURVIVAL);
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Messages.PlayerSpawn")));
		List<String> spawn = SettingsManager.get("data.yml").getStringList("PlayerSpawns");
		int size = spawn.size();
		// The index is floor(random × size), so it falls in 0..size-1; with four spawns, a random
		// of 0.6 gives 2.4 and index 2, while an empty list leaves no index and get throws.
		double r = Math.random() * size;
		int num = (int) r;
    	String s = spawn.get(num);
    	World world = Bukkit.getServer().getWorld(Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("ZombieWorld"));
		// Each entry must read "x, y, z" with integer parts separated by a comma and a space, for
		// example "100, 64, -20".
		String[] splits = s.split(", ");
    	Location loc = new Location(world, Integer.parseInt(splits[0]), Integer.parseInt(splits[1]), Integer.parseInt(splits[2]));
    	p.teleport(loc);
	}

	public void addItems(Player p){
		p.getInventory().clear();
		ItemStack pistol = new ItemStack(Material.WOOD_HOE, 1);
		ItemMeta pistolMeta = pistol.getItemMeta();
		pistolMeta.setDisplayName(ChatColor.AQUA + "FNX45");
		pistol.setItemMeta(pistolMeta);
		ItemStack ammo = new ItemStack(Material.CLAY_BALL, 16);
		ItemMeta ammoMeta = ammo.getItemMeta();
		ammoMeta.setDisplayName(ChatColor.GRAY + "Ammo");
		ammo.setItemMeta(ammoMeta);
		ItemStack bandage = new ItemStack(Material.PAPER, 1);
		ItemMeta bandageMeta = bandage.getItemMeta();
		bandageMeta.setDisplayName(ChatColor.RED + "Bandage");
		bandage.setItemMeta(bandageMeta);
		ItemStack steak = new ItemStack(Material.COOKED_BEEF, 1);
		ItemStack waterbottle = new ItemStack(Material.POTION, 1);
		p.getInventory().setItem(0, pistol);
		p.getInventory().setItem(1, bandage);
		p.getInventory().setItem(2, steak);
		p.getInventory().setItem(3, waterbottle);
		p.getInventory().setItem(4, ammo);
	}
}
