/*
 * On enable, the plugin keeps itself and a PlayerDisplayModifier in static fields, registers each
 * condition, effect and expression pattern with Skript, then the events and the move and click
 * listener. A class given several patterns is told which one matched by its position, so the three
 * disguise patterns reach EffNewDisguise as indexes 0, 1 and 2.
 */
package me.Nortevik.SkExtras;

import ch.njol.skript.Skript;
import ch.njol.skript.expressions.base.SimplePropertyExpression;
import ch.njol.skript.lang.ExpressionType;

import com.comphenix.example.PlayerDisplayModifier;

import me.Nortevik.SkExtras.Conditions.CondIsNPC;
import me.Nortevik.SkExtras.Effects.Disguising.EffDisguiseFalling;
import me.Nortevik.SkExtras.Effects.Disguising.EffNewDisguise;
import me.Nortevik.SkExtras.Effects.Disguising.EffUndis;
import me.Nortevik.SkExtras.Effects.EffMakeMeAGod;
import me.Nortevik.SkExtras.Effects.EffRideNothing;
import me.Nortevik.SkExtras.Effects.EffSetSkin;
import me.Nortevik.SkExtras.Events.EventListener;
import me.Nortevik.SkExtras.Events.RegisterEvents;
import me.Nortevik.SkExtras.Expressions.ExpDisplayedPrefix;
import me.Nortevik.SkExtras.Expressions.ExpDisplayedSuffix;
import me.Nortevik.SkExtras.Expressions.ExprBlockDrops;
import me.Nortevik.SkExtras.Expressions.ExprFreezeState;

import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plugin: registers the add-on's syntax with Skript and listens for the events it fires.
 */
public class SkExtras extends JavaPlugin {

    /**
     * Null until onEnable runs; other classes reach the plugin through it.
     */
    public static SkExtras plugin;
    /**
     * Holds the skin and name shown for each player name; after the skin effect, the test reads
     * them back with getDisplay.
     */
    public static PlayerDisplayModifier factory;

    @Override
    public void onEnable() {
        plugin = this;
        factory = new PlayerDisplayModifier();
        Skript.registerAddon(this);

        Skript.registerCondition(CondIsNPC.class, "%entity% is [a[n]] npc");
        // Every pattern holds the entities, the name and the optional viewers, in that order.
        Skript.registerEffect(EffNewDisguise.class, "disguise %entities% as %string%[ (to|for) %-players%]",
                "disguise %entities% as (a|an) %string%[ (to|for) %-players%]",
                "disguise %entities% as [a] baby %string%[ (to|for) %-players%]");
        Skript.registerEffect(EffDisguiseFalling.class, "disguise %entities% as [a] falling block %itemstack%");
        Skript.registerEffect(EffUndis.class, "undisguise %entities%");
        Skript.registerEffect(EffMakeMeAGod.class, "make %player% [a] god");
        Skript.registerEffect(EffRideNothing.class, "make %entity% ride nothing");
        Skript.registerEffect(EffSetSkin.class, "set skin of %player% to %string%[ with name %-string%]");

        SimplePropertyExpression.register(ExpDisplayedPrefix.class, String.class, "displayed prefix", "player");
        SimplePropertyExpression.register(ExpDisplayedSuffix.class, String.class, "displayed suffix", "player");
        // Block drops takes no player, so it is registered as a simple expression rather than
        // through the property helper.
        Skript.registerExpression(ExprBlockDrops.class, ItemStack.class, ExpressionType.SIMPLE, "[the] block drops");
        // Gives the two forms "[the] freeze state of %player%" and "%player%'[s] freeze state".
        SimplePropertyExpression.register(ExprFreezeState.class, Boolean.class, "freeze state", "player");

        // Gives the events their script names, such as "block collision" and "anvil rename", as
        // the test checks.
        RegisterEvents.registerEvents();
        getServer().getPluginManager().registerEvents(new EventListener(), this);
    }
}
