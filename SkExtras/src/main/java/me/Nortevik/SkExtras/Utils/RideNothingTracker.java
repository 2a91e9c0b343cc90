/*
 * Schedules a repeating check on a wither skull that removes the skull and cancels the check once
 * the skull has no passenger.
 */
package me.Nortevik.SkExtras.Utils;

import me.Nortevik.SkExtras.SkExtras;

import org.bukkit.Bukkit;
import org.bukkit.entity.WitherSkull;
import org.bukkit.scheduler.BukkitScheduler;

public class RideNothingTracker {

    private static int taskID = -1;

    public static void startTracker(final WitherSkull skull) {

        final BukkitScheduler scheduler = Bukkit.getServer().getScheduler();

        // each tracker keeps its own task id so it cancels only itself
        final int[] ownTaskID = new int[] { -1 };

        // The first check runs 20 ticks after scheduling and then every 20 ticks, on the main
        // server thread.
        ownTaskID[0] = scheduler.scheduleSyncRepeatingTask(SkExtras.plugin, new Runnable() {
            @Override
            public void run() {
                if (skull.getPassenger() == null) {
                    skull.remove();
                    scheduler.cancelTask(ownTaskID[0]);
                }
            }
        }, 20L, 20L);
        // Only the most recently started tracker's id is kept here, because each call overwrites
        // it.
        taskID = ownTaskID[0];
    }

}
