package net.citizensnpcs.api.npc;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.entity.Entity;

/** Stand-in for Citizens' NPC registry: the entities that are NPCs. */
public class NPCRegistry {
    private final Set<Entity> npcs = new HashSet<>();

    public void register(Entity entity) {
        npcs.add(entity);
    }

    public boolean isNPC(Entity entity) {
        return npcs.contains(entity);
    }
}
