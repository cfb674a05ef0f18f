// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.plugin;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();
	private final Map<String, JavaPlugin> commands = new LinkedHashMap<String, JavaPlugin>();
	private final List<Listener> listeners = new ArrayList<Listener>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	/**
	 * Ignores the plugin argument, so a listener is kept even when its plugin is not enabled;
	 * Bukkit throws in that case.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	public List<Listener> getListeners() {
		return listeners;
	}

	/** Calls every registered handler whose parameter type the event is an instance of. */
	public void callEvent(Event event) {
		for (Listener l : new ArrayList<Listener>(listeners)) {
			for (Method m : l.getClass().getMethods()) {
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.invoke(l, event);
					} catch (InvocationTargetException e) {
						// A failing handler ends the whole call with this exception, whereas
						// Bukkit logs the error and goes on to the remaining handlers.
						throw new RuntimeException("Could not pass " + event.getClass().getSimpleName() + " to " + l.getClass().getName(), e.getCause());
					} catch (IllegalAccessException e) {
						throw new RuntimeException(e);
					}
				}
			}
		}
	}

	/** Reads plugin.yml from the loader, creates its main class and enables it, as the server does at start. */
	@SuppressWarnings("unchecked")
	public JavaPlugin loadPlugin(ClassLoader loader, File pluginsFolder) throws Exception {
		Map<String, Object> desc;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			desc = (Map<String, Object>) new Yaml().load(in);
		}
		String name = String.valueOf(desc.get("name"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(desc.get("main")), true, loader).getDeclaredConstructor().newInstance();
		plugin.initialize(new File(pluginsFolder, name));
		plugins.put(name, plugin);
		Map<String, Object> cmds = (Map<String, Object>) desc.get("commands");
		if (cmds != null) {
			for (String cmd : cmds.keySet()) {
				commands.put(cmd.toLowerCase(), plugin);
			}
		}
		plugin.onEnable();
		return plugin;
	}

	public JavaPlugin getCommandOwner(String label) {
		return commands.get(label.toLowerCase());
	}
}
