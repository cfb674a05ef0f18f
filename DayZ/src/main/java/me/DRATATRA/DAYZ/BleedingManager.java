/*
 * Tracks bleeding per player as a "Data.<name>.Bleeding" entry in the DayZ plugin's config, saved
 * to disk on each change. startbleed sets the entry and endbleed removes it, each sending a
 * configured message with '&' color codes translated. A repeating task started by run damages
 * every online player who has an entry.
 */
package me.DRATATRA.DAYZ;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

public class BleedingManager {
	
	private static BleedingManager instance = new BleedingManager();
	
	/**
	 * Task id set by run; calling run again overwrites it.
	 */
	int id;

	public static BleedingManager getInstance() {
		return instance;
	}
	
	public void startbleed(Player p) {
		Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data." + p.getName() + ".Bleeding", "bleeding");
		Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
		String s = Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Messages.Bleeding");
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
	}
	
	public void endbleed(Player p) {
		// Clears and saves only when an entry exists, but the stopped message is sent either way.
		if (Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".Bleeding") != null) {
			Bukkit.getPluginManager().getPlugin("DayZ").getConfig().set("Data." + p.getName() + ".Bleeding", null);
			Bukkit.getPluginManager().getPlugin("DayZ").saveConfig();
		}
		String s = Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Messages.StopedBleeding");
		p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
	}
	
	public void run() {
		// Starts at once and repeats every 200 ticks, which is about 10 seconds at 20 ticks per
		// second.
		id = Bukkit.getServer().getScheduler().scheduleSyncRepeatingTask(Bukkit.getPluginManager().getPlugin("DayZ"), new BukkitRunnable() {
			
			@Override
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers()) {
				// Any non-null value counts as bleeding, not only "bleeding".
				if (Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Data." + p.getName() + ".Bleeding") != null) {
					p.damage(2.5);
					String s = Bukkit.getPluginManager().getPlugin("DayZ").getConfig().getString("Messages.Bleeding");
					p.sendMessage(ChatColor.translateAlternateColorCodes('&', s));
				}
				}
			}
		}, 0L, 200L);
	}
}
