/*
 * Writes one info line to the server's logger through Bukkit.
 */
package me.Nortevik.SkExtras.Utils;

import org.bukkit.Bukkit;

public class Logger {

    public static void info(String message) {
        Bukkit.getLogger().info(message);
    }
}
