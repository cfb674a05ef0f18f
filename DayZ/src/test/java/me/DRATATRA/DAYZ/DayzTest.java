/*
 * Gives each test a fresh Server in a temporary folder, registered with Bukkit. It holds the world
 * "world" and Steve at 10.5, 64, -3.5, and both exist before the plugin loads. The helpers act as
 * Steve, fire events and advance the scheduler. They also read Steve's entries under Data.Steve in
 * the plugin's in-memory config, count entities of a type and build named items.
 */
package me.DRATATRA.DAYZ;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

/** Starts the stand-in server with the plugin loaded from its plugin.yml, one world and the player Steve. */
abstract class DayzTest {
	@TempDir
	File folder;
	Server server;
	World world;
	Player p;
	JavaPlugin plugin;

	@BeforeEach
	void start() throws Exception {
		server = new Server(folder);
		// Bukkit's static calls reach this server from here on, and each test replaces the
		// previous test's server.
		Bukkit.setServer(server);
		world = server.createWorld("world");
		p = server.addPlayer("Steve", new Location(world, 10.5, 64, -3.5));
		plugin = server.loadPlugin(getClass().getClassLoader());
	}

	void cmd(String line) {
		server.dispatchCommand(p, line);
	}

	static String last(Player who) {
		List<String> sent = who.getMessages();
		// Only the latest message counts; earlier ones are ignored.
		return sent.isEmpty() ? null : sent.get(sent.size() - 1);
	}

	void call(Event e) {
		server.getPluginManager().callEvent(e);
	}

	void tick(int count) {
		server.getScheduler().tick(count);
	}

	String data(String key) {
		return plugin.getConfig().getString("Data.Steve." + key);
	}

	File file(String name) {
		return new File(folder, "plugins/DayZ/" + name);
	}

	/** In game through /dayz spawn, at a player spawn where Steve stands. */
	void spawn() {
		cmd("dayzadmin addplayerspawn");
		cmd("dayz spawn");
	}

	void rightClick(ItemStack item) {
		call(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, item, null));
	}

	int count(Class<?> type) {
		int n = 0;
		for (Object e : world.getEntities()) {
			n += type.isInstance(e) ? 1 : 0;
		}
		return n;
	}

	static ItemStack item(Material type, int amount, String name) {
		ItemStack item = new ItemStack(type, amount);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	static String color(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}
}
