/*
 * Skript effect that changes a player's skin and, optionally, the name shown, through the shared
 * SkExtras.factory. It reads one player, a skin string and an optional display name, then passes
 * the player's name and both strings to changeDisplay.
 */
package me.Nortevik.SkExtras.Effects;

import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import javax.annotation.Nullable;

import me.Nortevik.SkExtras.SkExtras;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class EffSetSkin extends Effect {

    private Expression<Player> player;
    private Expression<String> changeTo;
    private Expression<String> changeName = null;

    public boolean init(final Expression<?>[] exprs,
            final int matchedPattern, final Kleenean kleenean,
            final SkriptParser.ParseResult parseResult) {
        player = (Expression<Player>) exprs[0];
        changeTo = (Expression<String>) exprs[1];
        changeName = (Expression<String>) exprs[2];

        return true;
    }

    public String toString(@Nullable final Event e, final boolean b) {
        return "ride nothing";
    }

    @Override
    protected void execute(Event e) {
        Player p = player.getSingle(e);
        // The player's name is what gets passed to the factory.
        String pName = p != null ? p.getName() : null;
        String skinChangeTo = changeTo.getSingle(e);
        // The third expression may be absent or yield nothing; in both cases the display name
        // falls back to the player's own name.
        String nameChange = changeName != null ? changeName.getSingle(e) : null;
        if (nameChange == null){
            nameChange = pName;
        }
        // Nothing is sent when either the player or the skin string is missing.
        if (p != null && skinChangeTo != null) {
            SkExtras.factory.changeDisplay(pName, skinChangeTo, nameChange);
        } else {
            return;
        }
    }

}
