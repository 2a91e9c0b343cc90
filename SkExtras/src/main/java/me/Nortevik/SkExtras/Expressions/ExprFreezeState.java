/*
 * Lets a script read each player's frozen flag from FreezeManager and set it, and EventListener
 * reads the same flag to cancel that player's moves.
 */
package me.Nortevik.SkExtras.Expressions;

import ch.njol.skript.classes.Changer;
import ch.njol.skript.expressions.base.SimplePropertyExpression;
import ch.njol.util.coll.CollectionUtils;

import me.Nortevik.SkExtras.Utils.FreezeManager;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Whether a player is frozen: a frozen player's moves are cancelled.
 */
public class ExprFreezeState extends SimplePropertyExpression<Player, Boolean> {

	@Override
	public Boolean convert(Player player) {
		// A null player gives null here, not false.
		if (player == null){
			return null;
		}
		return FreezeManager.IsFrozen(player);
	}

	@Override
	public void change(Event e, Object[] delta, Changer.ChangeMode mode){
		Player p = getExpr().getSingle(e);
		if (p == null){
			return;
		}
		// acceptChange admits only SET with a Boolean, so delta[0] is that flag; only the single
		// player from getExpr is changed.
		FreezeManager.SetFrozen(p, (Boolean) delta[0]);
	}

	/**
	 * Only SET is allowed.
	 */
	public Class<?>[] acceptChange(Changer.ChangeMode mode) {
		if (mode == Changer.ChangeMode.SET){
			return CollectionUtils.array(Boolean.class);
		}
		return null;
	}

	@Override
	public Class<? extends Boolean> getReturnType() {
		return Boolean.class;
	}

	@Override
	protected String getPropertyName() {
		return "Freeze State";
	}
}
