// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final File folder;
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final List<World> worlds = new ArrayList<World>();
	private final List<Player> players = new ArrayList<Player>();

	/** A server whose plugins keep their data in folder/plugins/&lt;name&gt;. */
	public Server(File folder) {
		this.folder = folder;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public World getWorld(String name) {
		for (World w : worlds) {
			if (w.getName().equals(name)) {
				return w;
			}
		}
		return null;
	}

	public Player[] getOnlinePlayers() {
		return players.toArray(new Player[0]);
	}

	public World createWorld(String name) {
		World w = new World(name);
		worlds.add(w);
		return w;
	}

	public Player addPlayer(String name, Location loc) {
		Player p = new Player(name, loc);
		players.add(p);
		return p;
	}

	public JavaPlugin loadPlugin(ClassLoader loader) throws Exception {
		return pluginManager.loadPlugin(loader, new File(folder, "plugins"));
	}

	/** Runs a typed line such as "dayz help" through the plugin that declares the command. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] words = line.trim().split(" +");
		JavaPlugin plugin = pluginManager.getCommandOwner(words[0]);
		if (plugin == null) {
			return false;
		}
		plugin.onCommand(sender, new Command(), words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}
}
