package ch.njol.skript.lang.util;

/** Stand-in for Skript's event that matches every call of its Bukkit event. */
public class SimpleEvent {
}
