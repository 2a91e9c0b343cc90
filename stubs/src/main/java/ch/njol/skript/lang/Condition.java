package ch.njol.skript.lang;

import org.bukkit.event.Event;

/** Stand-in for Skript's condition. */
public abstract class Condition implements SyntaxElement {
    public abstract boolean check(Event e);
}
