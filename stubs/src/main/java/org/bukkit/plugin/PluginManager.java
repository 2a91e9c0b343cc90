package org.bukkit.plugin;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Stand-in for Bukkit's plugin manager: loads the plugin that the plugin.yml on the class path
 * names, and calls each event to the @EventHandler methods whose parameter type it is.
 */
public class PluginManager {
    private final Map<Listener, JavaPlugin> listeners = new LinkedHashMap<>();

    /** Creates the class named by "main:" and enables it. */
    public JavaPlugin loadPlugin() throws IOException, ReflectiveOperationException {
        Properties description = new Properties();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("plugin.yml")) {
            description.load(in);
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getConstructor().newInstance();
        plugin.onEnable();
        return plugin;
    }

    /**
     * Accepts a null plugin, whereas Bukkit's requires an enabled one.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.put(listener, plugin);
    }

    public List<Listener> getListeners(JavaPlugin plugin) {
        List<Listener> registered = new ArrayList<>();
        for (Map.Entry<Listener, JavaPlugin> entry : listeners.entrySet()) {
            if (entry.getValue() == plugin) {
                registered.add(entry.getKey());
            }
        }
        return registered;
    }

    /**
     * Each listener method gets any event its parameter type accepts, with no priorities, whereas
     * Bukkit routes by the event's handler list and logs a handler's exception instead of throwing
     * it.
     */
    public void callEvent(Event event) {
        for (Listener listener : new ArrayList<>(listeners.keySet())) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.setAccessible(true);
                        method.invoke(listener, event);
                    } catch (InvocationTargetException e) {
                        throw new IllegalStateException("Could not pass " + event + " to " + listener, e.getCause());
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
    }
}
