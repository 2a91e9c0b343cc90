/*
 * Skript effect that takes one player expression and broadcasts a coloured message to the whole
 * server announcing that the player has become a god.
 */
package me.Nortevik.SkExtras.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffMakeMeAGod extends Effect {
	private Expression<Player> player;
	
	@Override
	public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
		// The first parsed expression is taken as the player, and init always returns true, so
		// this effect never rejects a parse.
		player = (Expression<Player>) exprs[0];
		return true;
	}

	@Override
	public String toString(Event e, boolean debug) {
		return "freeze " + player.toString(e, debug);
	}

	@Override
	protected void execute(Event e) {
		Player p = player.getSingle(e);
		// No player, no broadcast.
		if (p == null)
			return;
		String name = p.getName();
		Bukkit.broadcastMessage(ChatColor.RED + name + ChatColor.GOLD + " has become a " + ChatColor.BOLD + "GOD!!!!");
	}
}
