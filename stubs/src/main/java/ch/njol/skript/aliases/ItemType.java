package ch.njol.skript.aliases;

import java.util.Arrays;
import java.util.List;

import org.bukkit.inventory.ItemStack;

/** Stand-in for Skript's item type: one or more item stacks. */
public class ItemType {
    private final List<ItemStack> items;

    public ItemType(ItemStack... items) {
        this.items = Arrays.asList(items);
    }

    public Iterable<ItemStack> getAll() {
        return items;
    }
}
