/*
 * Registers three custom events with Skript and attaches event values so scripts can read the
 * player from each event, and also the item for anvil renames. Each Getter forwards to the event's
 * own accessor, and a log line follows each registration.
 */
package me.Nortevik.SkExtras.Events;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.registrations.EventValues;
import ch.njol.skript.util.Getter;

import me.Nortevik.SkExtras.Utils.Logger;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class RegisterEvents {
    public static void registerEvents() {
        // The last argument is the script pattern, so this event is written as "block collision"
        // in scripts.
        Skript.registerEvent("Collision", SimpleEvent.class, EvtPlayerBlockCollision.class, "block collision");
        // The trailing 0 registers the value for the event's present time, the one scripts read by
        // default.
        EventValues.registerEventValue(EvtPlayerBlockCollision.class, Player.class, new Getter<Player, EvtPlayerBlockCollision>() {
            @Override
            public Player get(final EvtPlayerBlockCollision evt) {
                return evt.getPlayer();
            }
        }, 0);
        Logger.info("[SkExtras] Registered Collision Event");

        Skript.registerEvent("Anvil Rename", SimpleEvent.class, EvtAnvilRenameEvent.class, "anvil rename");
        EventValues.registerEventValue(EvtAnvilRenameEvent.class, Player.class, new Getter<Player, EvtAnvilRenameEvent>() {
            @Override
            public Player get(final EvtAnvilRenameEvent evt) {
                return evt.getPlayer();
            }
        }, 0);
        EventValues.registerEventValue(EvtAnvilRenameEvent.class, ItemStack.class, new Getter<ItemStack, EvtAnvilRenameEvent>() {
            @Override
            public ItemStack get(final EvtAnvilRenameEvent evt) {
                return evt.getItem();
            }
        }, 0);
        Logger.info("[SkExtras] Registered Anvil Rename Event");

        // The optional group lets scripts write "move frozen", "move while frozen" or "move whilst
        // frozen".
        Skript.registerEvent("Move Freeze", SimpleEvent.class, PlayerMoveWhileFrozen.class, "move [whil(e|st) ]frozen");
        EventValues.registerEventValue(PlayerMoveWhileFrozen.class, Player.class, new Getter<Player, PlayerMoveWhileFrozen>() {
            @Override
            public Player get(final PlayerMoveWhileFrozen evt) {
                return evt.getPlayer();
            }
        }, 0);
        Logger.info("[SkExtras] Registered Move Freeze Event");
    }
}
