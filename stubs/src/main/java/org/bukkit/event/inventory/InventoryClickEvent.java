package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's inventory click event: a click on one slot of an open inventory. */
public class InventoryClickEvent extends Event {
    private static final HandlerList handlers = new HandlerList();
    private final Player whoClicked;
    private final Inventory inventory;
    private final int rawSlot;

    public InventoryClickEvent(Player whoClicked, Inventory inventory, int rawSlot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.rawSlot = rawSlot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public int getRawSlot() {
        return rawSlot;
    }

    /**
     * Indexes the inventory directly by raw slot, whereas Bukkit's event reads through a view and
     * can be cancelled.
     */
    public ItemStack getCurrentItem() {
        return inventory.getItem(rawSlot);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }
}
