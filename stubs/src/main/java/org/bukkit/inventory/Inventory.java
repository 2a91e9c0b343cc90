package org.bukkit.inventory;

import java.util.Arrays;
import java.util.Iterator;

import org.bukkit.event.inventory.InventoryType;

/** Stand-in for Bukkit's inventory: slots of items, empty ones null. */
public class Inventory implements Iterable<ItemStack> {
    private final InventoryType type;
    private final ItemStack[] contents;

    public Inventory(InventoryType type, int size) {
        this.type = type;
        contents = new ItemStack[size];
    }

    public InventoryType getType() {
        return type;
    }

    public ItemStack getItem(int index) {
        return contents[index];
    }

    public void setItem(int index, ItemStack item) {
        contents[index] = item;
    }

    @Override
    public Iterator<ItemStack> iterator() {
        // Unlike Bukkit's list iterator, this one cannot set items into slots.
        return Arrays.asList(contents).iterator();
    }
}
