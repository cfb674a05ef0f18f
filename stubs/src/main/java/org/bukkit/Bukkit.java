// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public final class Bukkit {
	private static Server server;

	public static Server getServer() {
		return server;
	}

	/** The host sets the running server. */
	public static void setServer(Server s) {
		server = s;
	}

	public static PluginManager getPluginManager() {
		return server.getPluginManager();
	}

	public static Player[] getOnlinePlayers() {
		return server.getOnlinePlayers();
	}
}
