package org.bukkit.event;

/** Stand-in for Bukkit's per-event handler list; the plugin manager does the dispatching here. */
public class HandlerList {
}
