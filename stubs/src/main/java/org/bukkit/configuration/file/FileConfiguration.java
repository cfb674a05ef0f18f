// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Values under dotted paths ("Messages.Bleeding") kept as nested maps, with defaults behind them. */
public abstract class FileConfiguration {
	protected Map<String, Object> root = new LinkedHashMap<String, Object>();
	protected final Map<String, Object> defaults = new LinkedHashMap<String, Object>();
	protected final Options options = new Options();

	public static class Options {
		boolean copyDefaults;

		public Options copyDefaults(boolean value) {
			copyDefaults = value;
			return this;
		}
	}

	public Options options() {
		return options;
	}

	public abstract void save(File file) throws IOException;

	public Object get(String path) {
		Object v = find(root, path);
		return v != null ? v : find(defaults, path);
	}

	public String getString(String path) {
		Object v = get(path);
		return v == null ? null : v.toString();
	}

	public int getInt(String path) {
		Object v = get(path);
		return v instanceof Number ? ((Number) v).intValue() : 0;
	}

	public boolean getBoolean(String path) {
		Object v = get(path);
		return v instanceof Boolean && (Boolean) v;
	}

	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<String>();
		Object v = get(path);
		if (v instanceof List) {
			for (Object o : (List<?>) v) {
				// Every element is turned to text here, nested maps and lists too; Bukkit's
				// getStringList keeps only strings and primitive wrappers and skips the rest.
				list.add(String.valueOf(o));
			}
		}
		return list;
	}

	public void set(String path, Object value) {
		put(root, path, value);
	}

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	@SuppressWarnings("unchecked")
	private static Object find(Map<String, Object> map, String path) {
		Object v = map;
		for (String key : path.split("\\.")) {
			if (!(v instanceof Map)) {
				return null;
			}
			v = ((Map<String, Object>) v).get(key);
		}
		return v;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> map, String path, Object value) {
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = map.get(keys[i]);
			if (!(child instanceof Map)) {
				if (value == null) {
					return;
				}
				child = new LinkedHashMap<String, Object>();
				map.put(keys[i], child);
			}
			map = (Map<String, Object>) child;
		}
		if (value == null) {
			map.remove(keys[keys.length - 1]);
		} else {
			map.put(keys[keys.length - 1], value);
		}
	}

	/** The values to write: with copyDefaults on, the defaults that no value hides are written too. */
	@SuppressWarnings("unchecked")
	protected static Map<String, Object> merge(Map<String, Object> values, Map<String, Object> under) {
		Map<String, Object> out = new LinkedHashMap<String, Object>(under);
		for (Map.Entry<String, Object> e : values.entrySet()) {
			Object d = out.get(e.getKey());
			out.put(e.getKey(), d instanceof Map && e.getValue() instanceof Map
					? merge((Map<String, Object>) e.getValue(), (Map<String, Object>) d) : e.getValue());
		}
		return out;
	}
}
