/*
 * Carries the clicking player and the item taken from an anvil's result slot, as EventListener
 * fires it on such a click; one static HandlerList serves every instance and both getters return
 * it.
 */
package me.Nortevik.SkExtras.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;
import org.bukkit.inventory.ItemStack;

/**
 * A player took the renamed item out of an anvil.
 */
public class EvtAnvilRenameEvent extends PlayerEvent {

    private static final HandlerList handlers = new HandlerList();
    private final ItemStack item;

    public EvtAnvilRenameEvent(Player player, ItemStack item) {
        super(player);
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
