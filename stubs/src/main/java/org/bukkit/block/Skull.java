package org.bukkit.block;

/** Stand-in for Bukkit's skull state: the owner whose head it shows. */
public class Skull extends BlockState {
    private String owner;

    Skull(Block block) {
        super(block);
        owner = block.owner;
    }

    public String getOwner() {
        return owner;
    }

    public boolean setOwner(String name) {
        owner = name;
        return true;
    }

    @Override
    public boolean update() {
        block.owner = owner;
        return true;
    }
}
