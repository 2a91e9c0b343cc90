package ch.njol.skript.registrations;

import java.util.ArrayList;
import java.util.List;

import ch.njol.skript.util.Getter;

import org.bukkit.event.Event;

/** Stand-in for Skript's event values: what "player" and the like read in an event. */
public final class EventValues {
    private static final class Info {
        final Class<?> event, value;
        final Getter<?, ?> getter;
        final int time;

        Info(Class<?> event, Class<?> value, Getter<?, ?> getter, int time) {
            this.event = event;
            this.value = value;
            this.getter = getter;
            this.time = time;
        }
    }

    private static final List<Info> values = new ArrayList<>();

    public static <T, E extends Event> void registerEventValue(Class<E> event, Class<T> c, Getter<T, E> getter, int time) {
        values.add(new Info(event, c, getter, time));
    }

    /** The value of class c in the event at the given time, or null if none is registered. */
    @SuppressWarnings("unchecked")
    public static <T, E extends Event> T getEventValue(E e, Class<T> c, int time) {
        for (Info info : values) {
            if (info.event.isInstance(e) && info.value == c && info.time == time) {
                return ((Getter<T, E>) info.getter).get(e);
            }
        }
        return null;
    }
}
