package org.bukkit.entity;

/** Stand-in for Bukkit's entity types. */
public enum EntityType {
    PLAYER, PIG, ZOMBIE, COW, BOAT, MINECART, FALLING_BLOCK, WITHER_SKULL
}
