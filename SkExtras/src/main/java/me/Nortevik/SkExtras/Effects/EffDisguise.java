/*
 * Skript effect that disguises every entity from its first expression as the type named by its
 * second, through the LibsDisguises API. init stores both expressions so that execute can evaluate
 * them per event, then one mob or misc disguise is built and applied to each entity.
 */
package me.Nortevik.SkExtras.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import me.Nortevik.SkExtras.Utils.EnumHelper;
import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.libraryaddict.disguise.disguisetypes.MiscDisguise;
import me.libraryaddict.disguise.disguisetypes.MobDisguise;

import org.bukkit.entity.Entity;
import org.bukkit.event.Event;

public class EffDisguise extends Effect {

	private Expression<Entity> entities;
	private Expression<String> type;

	@Override
	public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		entities = (Expression<Entity>) exprs[0];
		type = (Expression<String>) exprs[1];
		// Accepts every parse, taking the entity list from slot 0 and the type name from slot 1.
		return true;
	}

	@Override
	public String toString(@Nullable Event event, boolean b) {
		return "disguise " + entities.toString() + " as " + type.toString();
	}

	@Override
	protected void execute(Event event) {
		// Read once before the loop, so every entity in the list gets the same disguise type.
		String disguiseName = type.getSingle(event);
		for (Entity e : entities.getAll(event)) {
			// valueOf throws IllegalArgumentException when the converted name matches no
			// DisguiseType constant; the type's kind picks the disguise.
			DisguiseType disguiseType = DisguiseType.valueOf(EnumHelper.toBukkitEnum(disguiseName));
			// The two checks are independent ifs, so a type that is neither mob nor misc leaves
			// the entity undisguised.
			if (disguiseType.isMob())
				DisguiseAPI.disguiseEntity(e, new MobDisguise(disguiseType));
			if (disguiseType.isMisc())
				DisguiseAPI.disguiseEntity(e, new MiscDisguise(disguiseType));
		}
	}

}
