// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.Player;

/**
 * The console start: loads the plugin jar (first argument) into a server whose folder is the second
 * argument, with one world "world" and one player in it, ticks 20 times a second, runs each typed
 * /command as that player and prints what the player is sent. Ends at the end of the input.
 */
public class Main {
	private static int printed;

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args.length > 1 ? args[1] : "."));
		Bukkit.setServer(server);
		Player player = server.addPlayer("Player", new Location(server.createWorld("world"), 0.5, 64, 0.5));
		server.loadPlugin(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Main.class.getClassLoader()));
		final LinkedBlockingQueue<String> lines = new LinkedBlockingQueue<String>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line = in.readLine(); line != null; line = in.readLine()) {
					lines.add(line);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		});
		reader.start();
		while (reader.isAlive() || !lines.isEmpty()) {
			for (String line = lines.poll(); line != null; line = lines.poll()) {
				try {
					if (line.startsWith("/") && !server.dispatchCommand(player, line.substring(1))) {
						System.out.println("Unknown command.");
					}
				} catch (RuntimeException e) {
					System.out.println("An internal error occurred while attempting to perform this command");
					e.printStackTrace();
				}
				print(player.getMessages());
			}
			server.getScheduler().tick();
			print(player.getMessages());
			Thread.sleep(50);
		}
	}

	/** Prints the messages not printed yet, without colour codes. */
	private static void print(List<String> sent) {
		for (; printed < sent.size(); printed++) {
			System.out.println(sent.get(printed).replaceAll("\u00A7.", ""));
		}
	}
}
