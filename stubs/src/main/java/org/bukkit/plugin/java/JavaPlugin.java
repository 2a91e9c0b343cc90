package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.Server;

/** Stand-in for Bukkit's plugin base class. */
public abstract class JavaPlugin {
    public void onEnable() {
    }

    public Server getServer() {
        return Bukkit.getServer();
    }
}
