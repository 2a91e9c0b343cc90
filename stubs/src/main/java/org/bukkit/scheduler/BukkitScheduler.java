package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's scheduler: repeating tasks run as the server ticks. */
public class BukkitScheduler {
    private final Map<Integer, Runnable> tasks = new LinkedHashMap<>();
    private final Map<Integer, long[]> nextAndPeriod = new LinkedHashMap<>();
    private int nextId = 1;
    private long currentTick;

    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.put(nextId, task);
        nextAndPeriod.put(nextId, new long[] { currentTick + delay, period });
        return nextId++;
    }

    public void cancelTask(int taskId) {
        tasks.remove(taskId);
        nextAndPeriod.remove(taskId);
    }

    /** One server tick: every task that is due runs, and is due again a period later. */
    public void tick() {
        currentTick++;
        for (Integer id : new ArrayList<>(tasks.keySet())) {
            long[] timing = nextAndPeriod.get(id);
            if (timing != null && timing[0] <= currentTick) {
                timing[0] += timing[1];
                tasks.get(id).run();
            }
        }
    }
}
