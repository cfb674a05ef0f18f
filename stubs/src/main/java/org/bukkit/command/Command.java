// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.command;

public class Command {
	private final String name;

	public Command(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
