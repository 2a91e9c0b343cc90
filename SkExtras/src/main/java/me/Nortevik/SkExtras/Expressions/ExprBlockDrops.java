/*
 * Gives scripts the drops of the block in a block break event as a list of item stacks, and lets
 * them set, add, remove, remove all or delete entries. init refuses any other event and records
 * whether the script was delayed. acceptChange then refuses changes after a certain delay, and
 * change edits the collection returned by the block's getDrops(), one delta value at a time,
 * expanding inventories to their non-null slots.
 */
package me.Nortevik.SkExtras.Expressions;

import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.aliases.ItemType;
import ch.njol.skript.classes.Changer;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.SkriptParser;
import ch.njol.skript.lang.util.SimpleExpression;
import ch.njol.skript.log.ErrorQuality;
import ch.njol.skript.registrations.Classes;
import ch.njol.util.Kleenean;
import ch.njol.util.coll.CollectionUtils;
import ch.njol.util.coll.iterator.IteratorIterable;

import java.util.Collections;

import javax.annotation.Nullable;

import org.bukkit.event.Event;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/**
 * This expression will let you get/adjust the items that a block will drop, it can only be used in the onBlockBreak event
 */
public class ExprBlockDrops extends SimpleExpression<ItemStack> {

    /**
     * Saved at parse time so acceptChange, which runs later, can tell whether a wait came before
     * this expression.
     */
    private Kleenean delayed;

    @Override
    public boolean init(Expression<?>[] vars, int matchedPattern, Kleenean isDelayed, SkriptParser.ParseResult parser) {
        // Failing init here makes Skript reject the line with the error below instead of running
        // it in another event.
        if (!ScriptLoader.isCurrentEvent(BlockBreakEvent.class)) {
            Skript.error("The expression 'block drops' can only be used in block break events", ErrorQuality.SEMANTIC_ERROR);
            return false;
        }

        delayed = isDelayed;
        return true;
    }

    @Nullable
    @Override
    protected ItemStack[] get(Event event) {
        // Returns an empty array rather than null for a foreign event, so callers iterate nothing.
        if (!(event instanceof BlockBreakEvent))
            return new ItemStack[0];

        return ((BlockBreakEvent) event).getBlock().getDrops().toArray(new ItemStack[0]);
    }

    @Nullable
    @Override
    public Class<?>[] acceptChange(final Changer.ChangeMode mode) {
        if (mode == Changer.ChangeMode.RESET)
            return null;

        // A Kleenean of UNKNOWN, meaning maybe delayed, still passes; only a certain delay is
        // refused.
        if (delayed.isTrue()) {
            Skript.error("Can't change the drops anymore after the event has already passed");
            return null;
        }

        // Values may be item stacks or whole inventories; inventories are walked slot by slot
        // below.
        return CollectionUtils.array(ItemStack[].class, Inventory[].class);
    }

    @Override
    public void change(Event e, @Nullable Object[] delta, Changer.ChangeMode mode) {
        assert mode != Changer.ChangeMode.RESET;
        if (!(e instanceof BlockBreakEvent)) {
            assert false;
            return;
        }

        // Tracks whether SET already emptied the drops, so a SET with several values clears once
        // and then keeps every value rather than only the last.
        boolean cleared = false;
        if (mode == Changer.ChangeMode.DELETE) {
            ((BlockBreakEvent) e).getBlock().getDrops().clear();
            return;
        }

        assert delta != null;

        for (Object currentDelta : delta) {
            switch (mode) {
                case SET:
                    // No break: after the one-time clear, SET falls through into ADD, so "set
                    // drops to a and b" yields [a, b].
                    if (!cleared) {
                        ((BlockBreakEvent) e).getBlock().getDrops().clear();
                        cleared = true;
                    }

                case ADD:
                    if (currentDelta instanceof Inventory) {
                        for (ItemStack is : new IteratorIterable<>(((Inventory) currentDelta).iterator())) {
                            if (is != null)
                                ((BlockBreakEvent) e).getBlock().getDrops().add(is);
                        }
                    }
                    else {
                        ((BlockBreakEvent) e).getBlock().getDrops().add((ItemStack) currentDelta);
                    }
                    break;
                case REMOVE:
                case REMOVE_ALL:
                    // Each non-null slot is removed in turn, e.g. an inventory holding two equal
                    // dirt stacks removes two matching entries under REMOVE.
                    if (currentDelta instanceof Inventory) {
                        for (ItemStack is : new IteratorIterable<>(((Inventory) currentDelta).iterator())) {
                            if (is == null)
                                continue;

                            // REMOVE takes out only the first equal entry, while REMOVE_ALL
                            // removes every entry equal to it.
                            if (mode == Changer.ChangeMode.REMOVE)
                                ((BlockBreakEvent) e).getBlock().getDrops().remove(is);
                            else
                                ((BlockBreakEvent) e).getBlock().getDrops().removeAll(Collections.singleton(is));
                        }
                    }
                    else {
                        if (mode == Changer.ChangeMode.REMOVE)
                            ((BlockBreakEvent) e).getBlock().getDrops().remove(currentDelta);
                        else
                            ((BlockBreakEvent) e).getBlock().getDrops().removeAll(Collections.singleton(currentDelta));
                    }
                    break;
                case DELETE:
                case RESET:
                    if (!cleared) {
                        ((BlockBreakEvent) e).getBlock().getDrops().clear();
                    }

                    assert false;
            }
        }
    }

    @Override
    public Class<? extends ItemStack> getReturnType() {
        return ItemStack.class;
    }

    @Override
    public String toString(@Nullable Event e, boolean debug) {
        // A null event means a description is wanted outside any run, so the fixed text is
        // returned; otherwise the current drops are listed.
        if (e == null)
            return "block drops";

        return Classes.getDebugMessage(getAll(e));
    }

    @Override
    public boolean isSingle() {
        return false;
    }
}
