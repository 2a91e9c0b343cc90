/*
 * Skript property expression that maps a player to the nametag suffix held by
 * DisplayPreSufManager. Reads go through convert, and writes go through change. Change handles
 * only SET, which stores the given text, and RESET, which stores an empty string, because
 * acceptChange returns null for every other mode.
 */
package me.Nortevik.SkExtras.Expressions;

import ch.njol.skript.classes.Changer;
import ch.njol.skript.expressions.base.SimplePropertyExpression;
import ch.njol.util.coll.CollectionUtils;

import me.Nortevik.SkExtras.Utils.DisplayPreSufManager;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class ExpDisplayedSuffix extends SimplePropertyExpression<Player, String> {

	@Override
	public String convert(Player player) {
		if (player == null){
			return null;
		}
		return DisplayPreSufManager.getPlayerSuffix(player);
	}

	@Override
	public void change(Event e, Object[] delta, Changer.ChangeMode mode){
		Player p = getExpr().getSingle(e);
		// With no player to act on, the change is dropped.
		if (p == null){
			return;
		}
		// Skript passes no delta for RESET
		String suffix = delta == null ? null : (String) delta[0];
		if (mode == Changer.ChangeMode.SET){
			DisplayPreSufManager.setPlayerSuffix(suffix, p);
		}
		if (mode == Changer.ChangeMode.RESET){
			DisplayPreSufManager.setPlayerSuffix("", p);
		}
	}

	public Class<?>[] acceptChange(Changer.ChangeMode mode) {
		if (mode == Changer.ChangeMode.SET){
			return CollectionUtils.array(String.class);
		}
		if (mode ==  Changer.ChangeMode.RESET){
			// RESET lists String too, although change ignores its value.
			return CollectionUtils.array(String.class);
		}
		return null;
	}

	@Override
	public Class<? extends String> getReturnType() {
		return String.class;
	}

	@Override
	protected String getPropertyName() {
		return "Displayed Suffix";
	}
}
