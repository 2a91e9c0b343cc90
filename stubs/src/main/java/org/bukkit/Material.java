package org.bukkit;

/** Stand-in for Bukkit's materials of 1.7.9: block or item id, and whether the block is solid. */
public enum Material {
    AIR(0, false), STONE(1, true), SAND(12, true), SKULL(144, true), DIAMOND(264, false), DIAMOND_SWORD(276, false);

    private final int id;
    private final boolean solid;

    Material(int id, boolean solid) {
        this.id = id;
        this.solid = solid;
    }

    public int getId() {
        return id;
    }

    public boolean isSolid() {
        return solid;
    }
}
