package ch.njol.util;

/** Stand-in for Skript's three-valued truth: false, unknown or true. */
public enum Kleenean {
    FALSE, UNKNOWN, TRUE;

    public boolean isTrue() {
        return this == TRUE;
    }
}
