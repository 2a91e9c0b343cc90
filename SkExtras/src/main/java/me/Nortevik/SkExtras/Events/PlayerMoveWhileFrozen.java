/*
 * Fired by EventListener for each move of a player FreezeManager reports frozen, just before that
 * move is cancelled; it carries only the player and shares one static HandlerList.
 */
package me.Nortevik.SkExtras.Events;

import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerEvent;

/**
 * A frozen player tried to move; the move is cancelled.
 */
public class PlayerMoveWhileFrozen extends PlayerEvent {

    private static final HandlerList handlers = new HandlerList();

    public PlayerMoveWhileFrozen(Player player) {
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
