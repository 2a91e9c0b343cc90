package org.bukkit;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

/** Stand-in for Bukkit's server: its online players, its plugins and its scheduler. */
public class Server {
    private final List<Player> players = new ArrayList<>();
    private final PluginManager pluginManager = new PluginManager();
    private final BukkitScheduler scheduler = new BukkitScheduler();

    /** A player that joins is online from then on. */
    public void join(Player player) {
        players.add(player);
    }

    public Player[] getOnlinePlayers() {
        return players.toArray(new Player[0]);
    }

    /**
     * Messages every joined player, whereas Bukkit's broadcast reaches only holders of its user
     * broadcast permission.
     */
    public int broadcastMessage(String message) {
        for (Player player : players) {
            player.sendMessage(message);
        }
        return players.size();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public BukkitScheduler getScheduler() {
        return scheduler;
    }

    public Logger getLogger() {
        return Logger.getLogger("Minecraft");
    }
}
