// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.command;

public class Command {
}
