/*
 * Removes library disguises from each entity in the given expression, undisguising them for all
 * viewers; init stores the expression and execute walks it on each run.
 */
package me.Nortevik.SkExtras.Effects.Disguising;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import me.libraryaddict.disguise.DisguiseAPI;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EffUndis extends Effect {

    private Expression<Entity> entities;


    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parser) {
        entities = (Expression<Entity>) exprs[0];
        return true;
    }

    @Override
    public String toString(@Nullable Event event, boolean b) {
        return "undisguise " + entities.toString();
    }

    @Override
    protected void execute(Event event) {
        // If the expression yields no entities, the loop does nothing.
        for (Entity e : entities.getAll(event)) {
            DisguiseAPI.undisguiseToAll(e);
        }
    }

}
