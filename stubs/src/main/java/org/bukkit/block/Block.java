package org.bukkit.block;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

/** Stand-in for Bukkit's block: its type, the items it drops when broken, and a skull's owner. */
public class Block {
    private Material type = Material.AIR;
    private final List<ItemStack> drops = new ArrayList<>();
    String owner;

    public Material getType() {
        return type;
    }

    /** A block drops itself, air nothing. */
    public void setType(Material type) {
        this.type = type;
        drops.clear();
        if (type != Material.AIR) {
            drops.add(new ItemStack(type));
        }
    }

    public List<ItemStack> getDrops() {
        return drops;
    }

    /** A snapshot of the block; a skull's is a Skull. */
    public BlockState getState() {
        return type == Material.SKULL ? new Skull(this) : new BlockState(this);
    }
}
