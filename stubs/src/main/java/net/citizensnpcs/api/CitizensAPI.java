package net.citizensnpcs.api;

import net.citizensnpcs.api.npc.NPCRegistry;

/** Stand-in for Citizens' API entry point. */
public final class CitizensAPI {
    private static final NPCRegistry registry = new NPCRegistry();

    public static NPCRegistry getNPCRegistry() {
        return registry;
    }
}
