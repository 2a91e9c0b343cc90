package org.bukkit.block;

/** Stand-in for Bukkit's block state: a snapshot of a block, written back by update(). */
public class BlockState {
    protected final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public boolean update() {
        return true;
    }
}
