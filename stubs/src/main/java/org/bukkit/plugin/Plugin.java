// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.plugin;

import org.bukkit.configuration.file.FileConfiguration;

public interface Plugin {
	FileConfiguration getConfig();

	void saveConfig();
}
