/*
 * Skript condition that is true when the one entity given is an NPC in the Citizens registry, and
 * false when the expression yields no entity. init stores the entity expression, and check reads
 * it for each event.
 */
package me.Nortevik.SkExtras.Conditions;

import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import net.citizensnpcs.api.CitizensAPI;
import net.citizensnpcs.api.npc.NPCRegistry;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class CondIsNPC extends Condition {
    private Expression<Entity> entity;
    /**
     * Fetched once when the condition object is built, so every check uses the same registry.
     */
    NPCRegistry registry = CitizensAPI.getNPCRegistry();
    @Override
    public boolean check(Event e) {
        final Entity ent = entity.getSingle(e);
        if (ent == null) {
            return false;
        }
        if(registry.isNPC(ent)) {
            return true;
        }
        return false;
    }

    @Override
    public String toString(Event event, boolean b) {
        return this.getClass().getName();
    }

    @Override
    public boolean init(Expression<?>[] expressions, int i, Kleenean kleenean, SkriptParser.ParseResult parseResult) {
        entity = (Expression<Entity>) expressions[0];
        return true;
    }
}
