package ch.njol.util.coll;

/** Stand-in for Skript's collection helpers. */
public final class CollectionUtils {
    @SafeVarargs
    public static <T> T[] array(T... array) {
        return array;
    }
}
