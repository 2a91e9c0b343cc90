package me.Nortevik.SkExtras.Events;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.util.SimpleEvent;
import ch.njol.skript.registrations.EventValues;
import ch.njol.skript.util.Getter;

import me.Nortevik.SkExtras.Utils.Logger;

import org.bukkit.entity.Player;

public class RegisterEvents {

	/**
	 * Registers both custom events with Skript and logs each one once it is registered.
	 */
	public static void registerEvents() {
		Skript.registerEvent("Collision", SimpleEvent.class, EvtPlayerBlockCollision.class, new String[] { "block collision" });
		// Time 0 makes "player" in a script refer to the event's player as it is now.
		EventValues.registerEventValue(EvtPlayerBlockCollision.class, Player.class, new Getter<Player, EvtPlayerBlockCollision>() {
			public Player get(EvtPlayerBlockCollision event) {
				return event.getPlayer();
			}
		}, 0);
		Logger.info("[SkExtras] Registered Collision Event");

		// The pattern accepts "move frozen", "move while frozen" and "move whilst frozen".
		Skript.registerEvent("Move Freeze", SimpleEvent.class, PlayerMoveWhileFrozen.class, new String[] { "move [whil(e|st) ]frozen" });
		EventValues.registerEventValue(PlayerMoveWhileFrozen.class, Player.class, new Getter<Player, PlayerMoveWhileFrozen>() {
			public Player get(PlayerMoveWhileFrozen event) {
				return event.getPlayer();
			}
		}, 0);
		Logger.info("[SkExtras] Registered Move Freeze Event");
	}

}
