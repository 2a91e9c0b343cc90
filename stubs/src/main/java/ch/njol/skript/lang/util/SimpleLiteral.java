package ch.njol.skript.lang.util;

import java.util.Arrays;

import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

/** Stand-in for Skript's literal: fixed values, none for a part of a line left out. */
public class SimpleLiteral<T> extends SimpleExpression<T> {
    private final T[] data;

    @SafeVarargs
    public SimpleLiteral(T... data) {
        this.data = data;
    }

    @Override
    protected T[] get(Event e) {
        return data.clone();
    }

    @Override
    public boolean isSingle() {
        return data.length == 1;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<? extends T> getReturnType() {
        return (Class<? extends T>) data.getClass().getComponentType();
    }

    @Override
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        return true;
    }

    /**
     * Brackets and commas come from Arrays.toString, while Skript's SimpleLiteral joins its values
     * through the class registry with and or or.
     */
    @Override
    public String toString(Event e, boolean debug) {
        return Arrays.toString(data);
    }
}
