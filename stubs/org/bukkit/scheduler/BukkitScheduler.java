//Stand-in for the Bukkit API and the server
package org.bukkit.scheduler;

import java.util.LinkedHashMap;

public class BukkitScheduler {
    long now;
    //Each task's first tick and period
    LinkedHashMap<Runnable, long[]> tasks = new LinkedHashMap<>();

    public int scheduleSyncRepeatingTask(Object plugin, Runnable task, long delay, long period) {
	tasks.put(task, new long[] {now + delay, period});
	// Bukkit's ids are unique; these are counts.
	return tasks.size();
    }

    //One server tick
    public void tick() {
	now++;
	tasks.forEach((task, times) -> {
	    if (now >= times[0] && (now - times[0]) % times[1] == 0)
		task.run();
	});
    }
}
