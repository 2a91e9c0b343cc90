/*
 * Skript effect that disguises or undisguises entities through the LibsDisguises API. init turns
 * the matched syntax pattern into flags, and execute picks a branch from them: undisguise, a
 * falling-block disguise built from an item type, or a disguise named by a string. A named
 * disguise is shown either to all players or only to the listed players. The string branch checks
 * whether the named type is a misc or a mob disguise and builds the matching disguise object.
 */
package me.Nortevik.SkExtras.Effects.Disguising;

import ch.njol.skript.aliases.ItemType;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import me.Nortevik.SkExtras.EnumHelper;
import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.DisguiseType;
import me.libraryaddict.disguise.disguisetypes.MiscDisguise;
import me.libraryaddict.disguise.disguisetypes.MobDisguise;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EffNewDisguise extends Effect {

	private Expression<Entity> entities;
	private Expression<String> type;
	private Expression<ItemType> blocktype;
	private Expression<Player> playerviewers;
	private static List<String> Viewers = new ArrayList<String>();
	boolean baby;
	boolean fallingblock;
	boolean undis;

	public boolean init(final Expression<?>[] exprs, final int matchedPattern, final Kleenean kleenean,
			final SkriptParser.ParseResult parseResult) {
		entities = (Expression<Entity>) exprs[0];
		type = (Expression<String>) exprs[1];
		playerviewers = (Expression<Player>) exprs[2];
		baby = false;
		// Pattern 2 is the baby variant; patterns 3 and 4 switch to the falling-block and
		// undisguise branches.
		if (matchedPattern == 2) {
			baby = true;
		}
		if (matchedPattern == 3) {
			fallingblock = true;
			// In the falling-block pattern the second expression holds an item type, not a
			// disguise name, so it is read again under that type.
			blocktype = (Expression<ItemType>) exprs[1];
		}
		if (matchedPattern == 4) {
			undis = true;
		}
		return true;
	}

	public String toString(@Nullable final Event e, final boolean b) {
		return "disguise entities";
	}

	@Override
	protected void execute(Event e) {
		if (undis) {
			for (Entity entity : entities.getAll(e)) {
				DisguiseAPI.undisguiseToAll(entity);
			}
		}
		if (fallingblock) {
			ItemType itemType = blocktype.getSingle(e);
			if (itemType == null)
				return;
			// An item type can stand for several item stacks, so each entity is disguised once per
			// stack, in stack order, using that stack's material id.
			for (ItemStack item : itemType.getAll()) {
				for (Entity entity : entities.getAll(e)) {
					DisguiseAPI.disguiseEntity(entity, new MiscDisguise(DisguiseType.FALLING_BLOCK, item.getType().getId()));
				}
			}
		}
		if (!fallingblock && !undis) {
			// When the viewer expression is absent or yields no players, disguiseEntity is used,
			// which does not limit the disguise to named players.
			if (playerviewers == null || playerviewers.getAll(e).length == 0) {
				String disguiseName = type.getSingle(e);
				for (Entity entity : entities.getAll(e)) {
					// The requested type decides between a misc and a mob disguise; a type of
					// neither kind leaves the entity unchanged. The name is mapped to enum form, and
					// valueOf throws IllegalArgumentException if it matches no disguise type.
					DisguiseType disguiseType = DisguiseType.valueOf(EnumHelper.toBukkitEnum(disguiseName));
					if (disguiseType.isMisc()) {
						DisguiseAPI.disguiseEntity(entity, new MiscDisguise(disguiseType));
					}
					if (disguiseType.isMob()) {
						DisguiseAPI.disguiseEntity(entity, new MobDisguise(disguiseType, false));
						// For the baby pattern, a second mob disguise with the baby flag set is
						// applied after the adult one.
						if (baby) {
							DisguiseAPI.disguiseEntity(entity, new MobDisguise(disguiseType, true));
						}
					}
				}
			}
			// On this path MobDisguise is built with its single-argument constructor, and the baby
			// flag is not read.
			if (playerviewers != null && playerviewers.getAll(e).length > 0) {
				String disguiseName = type.getSingle(e);
				for (Entity entity : entities.getAll(e)) {
					DisguiseType disguiseType = DisguiseType.valueOf(EnumHelper.toBukkitEnum(disguiseName));
					if (disguiseType.isMisc()) {
						// Each viewer gets its own call, identified by the player's name.
						for (Player p : playerviewers.getAll(e)) {
							DisguiseAPI.disguiseToPlayers(entity, new MiscDisguise(disguiseType), p.getName());
						}
					}
					if (disguiseType.isMob()) {
						for (Player p : playerviewers.getAll(e)) {
							DisguiseAPI.disguiseToPlayers(entity, new MobDisguise(disguiseType), p.getName());
						}
					}
				}
			}
		}

	}

}
