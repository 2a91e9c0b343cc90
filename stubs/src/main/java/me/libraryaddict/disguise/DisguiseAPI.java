package me.libraryaddict.disguise;

import java.util.HashMap;
import java.util.Map;

import me.libraryaddict.disguise.disguisetypes.Disguise;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;

/** Stand-in for LibsDisguises' API: what each entity is shown as, to all or to named viewers. */
public final class DisguiseAPI {
    private static final Map<Entity, Disguise> toAll = new HashMap<>();
    private static final Map<Entity, Map<String, Disguise>> toPlayers = new HashMap<>();

    public static void disguiseEntity(Entity entity, Disguise disguise) {
        undisguiseToAll(entity);
        toAll.put(entity, disguise);
    }

    public static void disguiseToPlayers(Entity entity, Disguise disguise, String... players) {
        for (String player : players) {
            toPlayers.computeIfAbsent(entity, e -> new HashMap<>()).put(player, disguise);
        }
    }

    public static void undisguiseToAll(Entity entity) {
        toAll.remove(entity);
        toPlayers.remove(entity);
    }

    /** What everyone sees the entity as, or null. */
    public static Disguise getDisguise(Entity entity) {
        return toAll.get(entity);
    }

    /** What the observer sees the entity as, or null. */
    public static Disguise getDisguise(Player observer, Entity entity) {
        Disguise own = toPlayers.getOrDefault(entity, new HashMap<>()).get(observer.getName());
        return own != null ? own : toAll.get(entity);
    }
}
