package ch.njol.skript.lang;

import ch.njol.skript.classes.Changer.ChangeMode;

import org.bukkit.event.Event;

/** Stand-in for Skript's expression: values read in an event, and maybe changed. */
public interface Expression<T> extends SyntaxElement {
    T getSingle(Event e);

    T[] getAll(Event e);

    boolean isSingle();

    Class<? extends T> getReturnType();

    /** The classes of values accepted for the mode, or null if the mode is refused. */
    Class<?>[] acceptChange(ChangeMode mode);

    void change(Event e, Object[] delta, ChangeMode mode);
}
