package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for Bukkit's item stack: items of one material are alike. */
public class ItemStack {
    private final Material type;

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    @Override
    public boolean equals(Object other) {
        // Equal by material alone, whereas Bukkit's also compares amount, durability and meta.
        return other instanceof ItemStack && ((ItemStack) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return "ItemStack{" + type + "}";
    }
}
