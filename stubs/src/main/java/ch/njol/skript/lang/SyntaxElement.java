package ch.njol.skript.lang;

import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

/** Stand-in for Skript's syntax element, initialised from a parsed line, and its debug text. */
public interface SyntaxElement {
    boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult);

    String toString(Event e, boolean debug);
}
