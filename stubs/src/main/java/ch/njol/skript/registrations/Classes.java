package ch.njol.skript.registrations;

import java.util.Arrays;

/** Stand-in for Skript's class registry: the text debug output shows of values. */
public final class Classes {
    public static String getDebugMessage(Object o) {
        return o instanceof Object[] ? Arrays.toString((Object[]) o) : String.valueOf(o);
    }
}
