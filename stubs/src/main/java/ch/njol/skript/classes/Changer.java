package ch.njol.skript.classes;

/** Stand-in for Skript's changer: the ways a script can change an expression. */
public interface Changer {
    enum ChangeMode {
        ADD, SET, REMOVE, REMOVE_ALL, DELETE, RESET
    }
}
