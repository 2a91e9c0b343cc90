package org.bukkit;

import java.util.logging.Logger;

import org.bukkit.plugin.PluginManager;

/** Stand-in for Bukkit's static access to the one running server. */
public final class Bukkit {
    private static Server server;

    public static Server getServer() {
        return server;
    }

    /**
     * This stub replaces any server already set, whereas Bukkit's setServer throws once a server
     * is set.
     */
    public static void setServer(Server server) {
        Bukkit.server = server;
    }

    public static PluginManager getPluginManager() {
        return server.getPluginManager();
    }

    public static Logger getLogger() {
        return server.getLogger();
    }

    public static int broadcastMessage(String message) {
        return server.broadcastMessage(message);
    }
}
