package ch.njol.skript;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import ch.njol.skript.classes.Changer.ChangeMode;
import ch.njol.skript.log.ErrorQuality;
import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.ExpressionType;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.SyntaxElement;
import ch.njol.skript.lang.util.SimpleEvent;

import org.bukkit.event.Event;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for Skript: keeps each registered pattern with its class and index. It has no script
 * parser; the host hands each element its expressions and pattern index, as Skript would after
 * parsing a line.
 */
public final class Skript {
    public static final String SKRIPT_PREFIX = "[Skript] ";
    private static final Map<String, Class<?>> classes = new HashMap<>();
    private static final Map<String, Integer> indexes = new HashMap<>();

    /** Skript would load the add-on's language files here; the stand-in has none. */
    public static void registerAddon(JavaPlugin plugin) {
    }

    private static void register(Class<?> c, String... patterns) {
        for (int i = 0; i < patterns.length; i++) {
            classes.put(patterns[i], c);
            indexes.put(patterns[i], i);
        }
    }

    public static <E extends Effect> void registerEffect(Class<E> c, String... patterns) {
        register(c, patterns);
    }

    public static <E extends Condition> void registerCondition(Class<E> c, String... patterns) {
        register(c, patterns);
    }

    public static <E extends Expression<T>, T> void registerExpression(Class<E> c, Class<T> returnType,
            ExpressionType type, String... patterns) {
        register(c, patterns);
    }

    public static void registerEvent(String name, Class<? extends SimpleEvent> c, Class<? extends Event> event,
            String... patterns) {
        register(event, patterns);
    }

    /** The class registered for a pattern; for an event pattern, its Bukkit event class. */
    public static Class<?> getRegistered(String pattern) {
        return classes.get(pattern);
    }

    /** A new element of the pattern, initialised with the expressions; null when init refuses. */
    @SuppressWarnings("unchecked")
    public static <T extends SyntaxElement> T parse(String pattern, Expression<?>... exprs) {
        try {
            T element = (T) classes.get(pattern).getConstructor().newInstance();
            return element.init(exprs, indexes.get(pattern), ScriptLoader.hasDelayBefore,
                    new SkriptParser.ParseResult()) ? element : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(pattern, e);
        }
    }

    /** As a change line does: refused unless the expression accepts the mode and each value's class. */
    public static boolean change(Expression<?> expr, Event e, ChangeMode mode, Object... delta) {
        Class<?>[] accepted = expr.acceptChange(mode);
        if (accepted == null) {
            return false;
        }
        for (Object value : delta) {
            boolean fits = false;
            for (Class<?> c : accepted) {
                fits |= (c.isArray() ? c.getComponentType() : c).isInstance(value);
            }
            if (!fits) {
                return false;
            }
        }
        expr.change(e, delta.length == 0 ? null : delta, mode);
        return true;
    }

    public static void error(String error) {
        Logger.getLogger("Skript").severe(error);
    }

    public static void error(String error, ErrorQuality quality) {
        error(error);
    }
}
