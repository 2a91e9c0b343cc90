package ch.njol.skript.lang.util;

import java.lang.reflect.Array;

import ch.njol.skript.classes.Changer.ChangeMode;
import ch.njol.skript.lang.Expression;

import org.bukkit.event.Event;

/** Stand-in for Skript's expression base: single and all values come from get. */
public abstract class SimpleExpression<T> implements Expression<T> {
    protected abstract T[] get(Event e);

    @Override
    public T getSingle(Event e) {
        T[] all = getAll(e);
        return all.length == 0 ? null : all[0];
    }

    @Override
    @SuppressWarnings("unchecked")
    public T[] getAll(Event e) {
        T[] values = get(e);
        return values != null ? values : (T[]) Array.newInstance(getReturnType(), 0);
    }

    /**
     * Fixed at true in this stub, whereas Skript's SimpleExpression leaves isSingle to each
     * subclass.
     */
    @Override
    public boolean isSingle() {
        return true;
    }

    @Override
    public Class<?>[] acceptChange(ChangeMode mode) {
        return null;
    }

    @Override
    public void change(Event e, Object[] delta, ChangeMode mode) {
        throw new UnsupportedOperationException();
    }
}
