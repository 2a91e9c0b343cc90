package ch.njol.skript.log;

/** Stand-in for Skript's kinds of parse error. */
public enum ErrorQuality {
    SEMANTIC_ERROR
}
