/*
 * Skript effect that removes the disguise from every entity the expression yields, calling
 * undisguiseToAll on each so that no player still sees it.
 */
package me.Nortevik.SkExtras.Effects;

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


    public boolean init(final Expression<?>[] exprs, final int matchedPattern, final Kleenean kleenean,
            final SkriptParser.ParseResult parseResult) {
        entities = (Expression<Entity>) exprs[0];
        return true;
    }

    public String toString(@Nullable final Event e, final boolean b) {
        // The text form ends with the entity expression's own string form.
        return "undisguise " + entities.toString();
    }

    @Override
    protected void execute(Event e) {
        for(Entity en : entities.getAll(e)) {
            DisguiseAPI.undisguiseToAll(en);
        }
    }

}
