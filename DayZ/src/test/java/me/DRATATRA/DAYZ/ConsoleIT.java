/*
 * Runs the server's Main in a second JVM on the built plugin jar and a temporary server folder. It
 * types one command into the console, then checks the exit code, the help lines printed and that
 * the plugin wrote config.yml.
 */
package me.DRATATRA.DAYZ;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.bukkit.craftbukkit.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.yaml.snakeyaml.Yaml;

/** The console start in its own JVM, with the built plugin jar and only the stand-in on the class path. */
class ConsoleIT {

	static String path(Class<?> type) throws Exception {
		// The code-source location of the jar or class folder that holds the type, turned into a
		// file path for the child JVM's class path.
		return new File(type.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
	}

	@Test
	void consoleStartLoadsTheJarAndPrintsTheHelpLines(@TempDir File folder) throws Exception {
		String java = System.getProperty("java.home") + "/bin/java";
		Process server = new ProcessBuilder(java, "-cp", path(Main.class) + File.pathSeparator + path(Yaml.class),
				Main.class.getName(), "target/DayZ.jar", folder.getPath()).start();
		// Closing the stream ends the console's input.
		try (OutputStream in = server.getOutputStream()) {
			in.write("/dayz help\n".getBytes(StandardCharsets.UTF_8));
		}
		String printed = new Scanner(server.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		assertEquals(0, server.waitFor());
		assertTrue(printed.contains("/dayz spawn (Spawns you into the DayZ world)\n/dayzadmin (For Admins/Setup)\n"), printed);
		assertTrue(new File(folder, "plugins/DayZ/config.yml").isFile());
	}
}
