/*
 * Runs the thirst system on two repeating sync tasks and keeps each player's thirst state in the
 * plugin config under Data.<name>.WaterStatus and Data.<name>.WaterDieing. While WaterStatus is
 * set, the task from run lowers the player's level by one every 900 ticks and sends the drink
 * warning at levels 4 to 1. At 0 it swaps WaterStatus for WaterDieing, and the task from run1 then
 * damages every such player every 100 ticks. addPlayer starts tracking and removePlayer clears
 * both keys. The plugin is looked up by the name "DayZ" each time.
 */
package me.DRATATRA.DAYZ;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class DrinkingManager {
	
	private static DAYZ plugin;
	
	public DrinkingManager(DAYZ plugin){
		DrinkingManager.plugin = plugin;
	}
	/**
	 * Static initialisers run in textual order, so the constructor receives the still-null plugin
	 * field. The methods below look the plugin up through Bukkit instead.
	 */
	private static DrinkingManager instance = new DrinkingManager(plugin);
	public static DrinkingManager getInstance(){
		return instance;
	}
	
	/**
	 * Hold the scheduler task ids returned by run and run1.
	 */
	int id, id1;
	
	/**
	 * Overwrites any earlier value with "normal" but leaves WaterDieing and the player's level as
	 * they are.
	 */
	public void addPlayer(Player p){
		Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data."+p.getName()+".WaterStatus", "normal"); 
		Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
	}
	
	/**
	 * Each key is cleared only when present, so a player with no thirst state causes no config
	 * save.
	 */
	public void removePlayer(Player p){
		
		if (Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data."+p.getName()+".WaterStatus") != null){
		Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data."+p.getName()+".WaterStatus", null);
		Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
		}
		if (Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data."+p.getName()+".WaterDieing") != null){
			Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data."+p.getName()+".WaterDieing", null); 
			Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
		}
	}
	
	public void run(){
		// Delay 0 and period 900 ticks, which is 45 seconds at the usual 20 ticks per second.
		id = Bukkit.getServer().getScheduler()
				.scheduleSyncRepeatingTask(
						Bukkit.getPluginManager().getPlugin("DayZ"),
						new BukkitRunnable() {
							public void run() {
								for(Player p : Bukkit.getOnlinePlayers()){
									if (Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data."+p.getName()+".WaterStatus") != null){
										// The warnings test the level after this decrement. A
										// player at level 5 drops to 4 and is warned, then is
										// warned again at 3, 2 and 1, and reaching 0 switches the
										// player to the dieing state.
										p.setLevel(p.getLevel()-1);
										
										if (p.getLevel() == 4){
											p.sendMessage(ChatColor.translateAlternateColorCodes('&', Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Messages.NeedingDrink")));
										}
										if (p.getLevel() == 3){
											p.sendMessage(ChatColor.translateAlternateColorCodes('&', Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Messages.NeedingDrink")));
										}
										if (p.getLevel() == 2){
											p.sendMessage(ChatColor.translateAlternateColorCodes('&', Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Messages.NeedingDrink")));
										}
										if (p.getLevel() == 1){
											p.sendMessage(ChatColor.translateAlternateColorCodes('&', Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Messages.NeedingDrink")));
										}
										if (p.getLevel() == 0){
											// Clearing WaterStatus stops this task from lowering
											// the level any further; from here on only run1's task
											// acts on the player.
											Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data."+p.getName()+".WaterStatus", null);
											Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
											Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data."+p.getName()+".WaterDieing", "dieing");
											Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
										}
										
									}
								}
								
							}

						}, 0l, 900l);
	}
	public void run1(){
		// Period 100 ticks, so a dehydrated player takes 2.5 damage about every 5 seconds at 20
		// ticks per second.
		id1 = Bukkit.getServer().getScheduler()
				.scheduleSyncRepeatingTask(
						Bukkit.getPluginManager().getPlugin("DayZ"),
						new BukkitRunnable() {
							public void run() {
								for(Player p : Bukkit.getOnlinePlayers()){
									// Nothing in this class clears WaterDieing except
									// removePlayer, so the damage repeats until that call.
									if (Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data."+p.getName()+".WaterDieing") != null){

										p.damage(2.5);
										p.sendMessage(ChatColor.translateAlternateColorCodes('&', Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Messages.NeedingDrink")));
									}
								}
								
							}

						}, 0l, 100l);
	}
}
