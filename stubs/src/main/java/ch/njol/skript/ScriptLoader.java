package ch.njol.skript;

import ch.njol.util.Kleenean;

import org.bukkit.event.Event;

/** Stand-in for Skript's script loader: the event being parsed, and whether a delay came before. */
public final class ScriptLoader {
    private static Class<? extends Event> currentEvent;
    public static Kleenean hasDelayBefore = Kleenean.FALSE;

    public static void setCurrentEvent(Class<? extends Event> event) {
        currentEvent = event;
    }

    public static boolean isCurrentEvent(Class<? extends Event> event) {
        return currentEvent != null && event.isAssignableFrom(currentEvent);
    }
}
