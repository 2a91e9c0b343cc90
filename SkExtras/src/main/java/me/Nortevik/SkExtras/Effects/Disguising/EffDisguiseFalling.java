/*
 * Disguises every entity from the first expression as a falling block, through the disguise
 * library's API. The block type comes from the material of the single item given by the second
 * expression.
 */
package me.Nortevik.SkExtras.Effects.Disguising;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.libraryaddict.disguise.disguisetypes.MiscDisguise;

import org.bukkit.Material;
import org.bukkit.entity.Entity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EffDisguiseFalling extends Effect {

    private Expression<Entity> entities;
    private Expression<ItemStack> type;


    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parser) {
        // The casts follow the pattern's slot order: slot 0 holds the entities and slot 1 the
        // item.
        entities = (Expression<Entity>) exprs[0];
        type = (Expression<ItemStack>) exprs[1];
        return true;
    }

    @Override
    public String toString(@Nullable Event event, boolean b) {
        return "disguise falling block entities";
    }

    @Override
    protected void execute(Event event) {
        ItemStack item = type.getSingle(event);
        // With no item, no entity is disguised at all.
        if (item == null)
            return;
        Material t = item.getType();
        Entity[] entityList = entities.getAll(event);
        for (Entity e : entityList) {
            // A fresh MiscDisguise is built for each entity, passing the material's numeric id.
            DisguiseAPI.disguiseEntity(e, new MiscDisguise(DisguiseType.FALLING_BLOCK, t.getId()));
        }
    }
}
