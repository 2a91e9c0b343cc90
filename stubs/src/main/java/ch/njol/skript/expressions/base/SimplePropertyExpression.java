/*
 * Maps each value of the inner expression through convert into an array of the return type; a null
 * result stays in the array here, whereas Skript drops it.
 */
package ch.njol.skript.expressions.base;

import java.lang.reflect.Array;

import ch.njol.skript.Skript;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

/** Stand-in for Skript's property expression: one property of each value of another expression. */
public abstract class SimplePropertyExpression<F, T> extends SimpleExpression<T> {
    private Expression<? extends F> expr;

    /** Registers "[the] property of %fromType%" and "%fromType%'[s] property". */
    public static <T> void register(Class<? extends Expression<T>> c, Class<T> type, String property, String fromType) {
        Skript.registerExpression(c, type, ExpressionType.PROPERTY, "[the] " + property + " of %" + fromType + "%",
                "%" + fromType + "%'[s] " + property);
    }

    public abstract T convert(F f);

    protected abstract String getPropertyName();

    public Expression<? extends F> getExpr() {
        return expr;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean init(Expression<?>[] exprs, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parseResult) {
        expr = (Expression<? extends F>) exprs[0];
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected T[] get(Event e) {
        F[] from = expr.getAll(e);
        T[] values = (T[]) Array.newInstance(getReturnType(), from.length);
        for (int i = 0; i < from.length; i++) {
            values[i] = convert(from[i]);
        }
        return values;
    }

    @Override
    public boolean isSingle() {
        return expr.isSingle();
    }

    @Override
    public String toString(Event e, boolean debug) {
        return "the " + getPropertyName() + " of " + expr.toString(e, debug);
    }
}
