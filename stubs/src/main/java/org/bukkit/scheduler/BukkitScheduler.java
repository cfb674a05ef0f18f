// Stand-in of the host server for building and testing the plugin (see README.md), not the real API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {
	private final List<long[]> times = new ArrayList<long[]>();
	private final List<Runnable> tasks = new ArrayList<Runnable>();
	private long tick;

	public int scheduleSyncRepeatingTask(Plugin plugin, Runnable task, long delay, long period) {
		times.add(new long[] {tick + delay, period});
		tasks.add(task);
		return tasks.size() - 1;
	}

	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		return scheduleSyncRepeatingTask(plugin, task, delay, 0);
	}

	/** One server tick: runs the tasks that are due; a repeating task is due again after its period. */
	public void tick() {
		tick++;
		for (int i = 0; i < tasks.size(); i++) {
			long[] t = times.get(i);
			if (t[0] <= tick && t[0] >= 0) {
				t[0] = t[1] > 0 ? tick + t[1] : -1;
				tasks.get(i).run();
			}
		}
	}

	public void tick(int count) {
		for (int i = 0; i < count; i++) {
			tick();
		}
	}

	/** How many tasks are still to run. */
	public int getPendingTasks() {
		int n = 0;
		for (long[] t : times) {
			if (t[0] >= 0) {
				n++;
			}
		}
		return n;
	}
}
