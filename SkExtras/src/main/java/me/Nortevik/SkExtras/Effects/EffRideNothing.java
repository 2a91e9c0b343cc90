/*
 * Skript effect that leaves an entity mounted on a still wither skull, so it appears to ride
 * nothing. execute reads one entity and refuses players by logging a Skript error and messaging
 * every online operator. For any other entity it spawns the skull at the entity's location, seats
 * the entity on it and hands the skull to RideNothingTracker.
 */
package me.Nortevik.SkExtras.Effects;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import me.Nortevik.SkExtras.Utils.RideNothingTracker;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.WitherSkull;
import org.bukkit.event.Event;
import org.bukkit.util.Vector;

public class EffRideNothing extends Effect {

    private Expression<Entity> entity;

    public boolean init(final Expression<?>[] exprs, final int matchedPattern, final Kleenean kleenean,
            final SkriptParser.ParseResult parseResult) {
        entity = (Expression<Entity>) exprs[0];
        return true;
    }

    public String toString(@Nullable final Event e, final boolean b) {
        return "ride nothing";
    }

    @Override
    protected void execute(Event ev) {
        final Entity ent = entity.getSingle(ev);
                if (ent == null) {
                    return;
                }
                // Players are turned away before any skull is spawned, and the messages point to
                // the freeze state expression instead.
                if (ent.getType() == EntityType.PLAYER) {
                    
                    Skript.error(Skript.SKRIPT_PREFIX + ""
                            + ChatColor.DARK_RED
                            + "You cannot make Players ride nothing. Use the freeze state expression for that! If you don't it'll cause errors when the player dismounts the entity");
                    for (Player player : Bukkit.getServer().getOnlinePlayers()) {
                        if (player.isOp()) {
                            player.sendMessage(Skript.SKRIPT_PREFIX
                                    + ""
                                    + ChatColor.DARK_RED
                                    + "A script tried to make a Player ride nothing! Use the freeze state expression for that! If you don't it'll cause errors when the player dismounts the entity");
                        }
                    }
                    return;

                }

                final WitherSkull skull = ent.getWorld().spawn(ent.getLocation(),
                        WitherSkull.class);
                // A zero direction and a zero velocity are set so the skull starts with no heading
                // and no motion, keeping the rider at the spawn spot.
                skull.setDirection(new Vector(0, 0, 0));
                skull.setVelocity(new Vector(0, 0, 0));
                skull.setPassenger(ent);
                skull.setCharged(false);
                // The skull reaches the tracker only after it is fully set up, with its passenger
                // in place.
                RideNothingTracker.startTracker(skull);

    }

}
