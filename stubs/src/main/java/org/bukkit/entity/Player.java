package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;

/**
 * Stand-in for Bukkit's player: it joins the server when created, keeps the messages it is sent,
 * and its moves and inventory clicks go through the server's events.
 */
public class Player extends Entity {
    private final String name;
    private boolean op;
    private final List<String> messages = new ArrayList<>();

    public Player(String name, Location location) {
        super(EntityType.PLAYER, location);
        this.name = name;
        Bukkit.getServer().join(this);
    }

    public String getName() {
        return name;
    }

    public Player getPlayer() {
        return this;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    public void sendMessage(String message) {
        messages.add(message);
    }

    public List<String> getMessages() {
        return messages;
    }

    /** The move happens unless a listener cancels it. */
    public boolean move(Location to) {
        PlayerMoveEvent event = new PlayerMoveEvent(this, getLocation(), to);
        Bukkit.getPluginManager().callEvent(event);
        return !event.isCancelled() && teleport(to);
    }

    /** Takes the item in one slot of an open inventory. */
    public void click(Inventory inventory, int rawSlot) {
        Bukkit.getPluginManager().callEvent(new InventoryClickEvent(this, inventory, rawSlot));
        inventory.setItem(rawSlot, null);
    }
}
