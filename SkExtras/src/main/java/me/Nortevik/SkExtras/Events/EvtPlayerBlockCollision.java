/*
 * Fired by EventListener when the block half a block ahead of a moving player's feet is solid; it
 * carries only the player and shares one static HandlerList.
 */
package me.Nortevik.SkExtras.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

/**
 * A player walked into a solid block.
 */
public class EvtPlayerBlockCollision extends PlayerEvent {

    private static final HandlerList handlers = new HandlerList();

    public EvtPlayerBlockCollision(Player player) {
        super(player);
    }

    @Override
    public HandlerList getHandlers() {
        return handlers;
    }

    public static HandlerList getHandlerList() {
        return handlers;
    }
}
