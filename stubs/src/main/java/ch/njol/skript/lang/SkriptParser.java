package ch.njol.skript.lang;

/** Stand-in for Skript's parser; only its result type is handed to elements. */
public class SkriptParser {
    public static class ParseResult {
    }
}
