package ch.njol.skript.util;

/** Stand-in for Skript's getter of a value from an argument. */
public abstract class Getter<T, A> {
    public abstract T get(A arg);
}
