/*
 * Runs each syntax element of the add-on as a script line would: Skript.parse builds the class
 * registered for a pattern and inits it with literal expressions and that pattern's index, then
 * each test checks what changed in disguises, name tags, drops, messages or fired events. Before
 * each test, enable sets up a server, a world, two players and a zombie, loads the plugin and adds
 * a listener that records events into fired. firedOnly then picks out the one event of a type.
 */
package me.Nortevik.SkExtras;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import ca.wacos.nametagedit.NametagAPI;
import ch.njol.skript.ScriptLoader;
import ch.njol.skript.Skript;
import ch.njol.skript.classes.Changer.ChangeMode;
import ch.njol.skript.lang.Condition;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.util.SimpleLiteral;
import ch.njol.skript.registrations.EventValues;
import ch.njol.util.Kleenean;

import me.Nortevik.SkExtras.Conditions.CondIsNPC;
import me.Nortevik.SkExtras.Effects.Disguising.*;
import me.Nortevik.SkExtras.Effects.*;
import me.Nortevik.SkExtras.Events.*;
import me.Nortevik.SkExtras.Expressions.*;
import me.Nortevik.SkExtras.Utils.SkullOwner;
import me.libraryaddict.disguise.DisguiseAPI;
import me.libraryaddict.disguise.disguisetypes.*;
import net.citizensnpcs.api.CitizensAPI;

import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.*;
import org.junit.Before;
import org.junit.Test;

/** The add-on's syntax and events, run through SkExtras as its onEnable registers them on the stand-in server. */
public class SkExtrasTest {
    /**
     * Index 0 of the three disguise patterns, used by several tests.
     */
    static final String DISGUISE = "disguise %entities% as %string%[ (to|for) %-players%]";
    Server server = new Server();
    World world = new World();
    /**
     * Steve starts at 0.5, 64, 0.5 and Alex at 10, 64, 10; the move tests count blocks from
     * Steve's start.
     */
    Player steve, alex;
    Entity zombie;
    /**
     * Events the catch-all listener received, in order; firedOnly filters it.
     */
    List<Event> fired = new ArrayList<>();

    @Before
    public void enable() throws Exception {
        // JUnit makes a new instance for each test, so these fields and this setup start fresh
        // each time.
        Bukkit.setServer(server);
        steve = new Player("Steve", new Location(world, 0.5, 64, 0.5));
        // Only Steve is an operator; rideNothingRefusesPlayersAndTellsOps relies on that to tell
        // who gets the warning.
        steve.setOp(true);
        alex = new Player("Alex", new Location(world, 10, 64, 10));
        zombie = world.spawnEntity(new Location(world, 5, 64, 5), EntityType.ZOMBIE);
        server.getPluginManager().loadPlugin();
        // A handler on the base Event type, so whatever reaches it is appended to fired.
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void on(Event event) {
                fired.add(event);
            }
        }, null);
        // ScriptLoader keeps this flag in a static field, and blockDropsEveryModeAndItsRefusals
        // sets it to TRUE, so each test resets it.
        ScriptLoader.hasDelayBefore = Kleenean.FALSE;
    }

    @SafeVarargs
    static <T> SimpleLiteral<T> lit(T... values) {
        return new SimpleLiteral<>(values);
    }

    /**
     * Parses and runs an effect once with no event; a null expression stands for an optional part
     * left out, such as the viewers or the name.
     */
    static void run(String pattern, Expression<?>... exprs) {
        Skript.<Effect>parse(pattern, exprs).run(null);
    }

    /**
     * Advances the scheduler n ticks so tasks the effects scheduled can run.
     */
    void ticks(int n) {
        for (int i = 0; i < n; i++) {
            server.getScheduler().tick();
        }
    }

    @Test
    public void enableRegistersEverySyntaxTheEventsAndTheListener() {
        // Each row pairs a pattern with the class getRegistered should give; event patterns give
        // the Bukkit event class, and each property gives both forms
        // SimplePropertyExpression.register builds.
        Object[][] table = { { "%entity% is [a[n]] npc", CondIsNPC.class }, { DISGUISE, EffNewDisguise.class },
                { "disguise %entities% as (a|an) %string%[ (to|for) %-players%]", EffNewDisguise.class },
                { "disguise %entities% as [a] baby %string%[ (to|for) %-players%]", EffNewDisguise.class },
                { "disguise %entities% as [a] falling block %itemstack%", EffDisguiseFalling.class },
                { "undisguise %entities%", me.Nortevik.SkExtras.Effects.Disguising.EffUndis.class },
                { "make %player% [a] god", EffMakeMeAGod.class }, { "make %entity% ride nothing", EffRideNothing.class },
                { "set skin of %player% to %string%[ with name %-string%]", EffSetSkin.class },
                { "[the] displayed prefix of %player%", ExpDisplayedPrefix.class },
                { "%player%'[s] displayed prefix", ExpDisplayedPrefix.class },
                { "[the] displayed suffix of %player%", ExpDisplayedSuffix.class },
                { "%player%'[s] displayed suffix", ExpDisplayedSuffix.class },
                { "[the] block drops", ExprBlockDrops.class },
                { "[the] freeze state of %player%", ExprFreezeState.class },
                { "%player%'[s] freeze state", ExprFreezeState.class },
                { "block collision", EvtPlayerBlockCollision.class }, { "anvil rename", EvtAnvilRenameEvent.class },
                { "move [whil(e|st) ]frozen", PlayerMoveWhileFrozen.class } };
        for (Object[] row : table) {
            // The pattern is the failure message, so a failing row names itself.
            assertEquals(row[0].toString(), row[1], Skript.getRegistered((String) row[0]));
        }
        // EventListener must be the plugin's first listener, added at the end of onEnable.
        assertTrue(server.getPluginManager().getListeners(SkExtras.plugin).get(0) instanceof EventListener);
    }

    @Test
    public void isNpcHoldsForNpcsAlone() {
        // Only the zombie is put in the NPC registry, so only it counts as an NPC.
        CitizensAPI.getNPCRegistry().register(zombie);
        String pattern = "%entity% is [a[n]] npc";
        assertTrue(Skript.<Condition>parse(pattern, lit(zombie)).check(null));
        assertFalse(Skript.<Condition>parse(pattern, lit(steve)).check(null));
        // An empty entity list fails the check rather than holding for no entities.
        assertFalse(Skript.<Condition>parse(pattern, lit(new Entity[0])).check(null));
    }

    @Test
    public void disguiseChoosesByTheRequestedKind() {
        Entity boat = world.spawnEntity(new Location(world, 0, 64, 0), EntityType.BOAT);
        // Pattern index 1 with "minecart" gives the zombie and Steve alike a MiscDisguise, while
        // index 0 with "pig" gives the boat a mob disguise that is not a baby.
        run("disguise %entities% as (a|an) %string%[ (to|for) %-players%]", lit(zombie, steve), lit("minecart"), null);
        run(DISGUISE, lit(boat), lit("pig"), null);
        assertEquals(DisguiseType.MINECART, ((MiscDisguise) DisguiseAPI.getDisguise(zombie)).getType());
        assertEquals(DisguiseType.MINECART, ((MiscDisguise) DisguiseAPI.getDisguise(steve)).getType());
        assertEquals(DisguiseType.PIG, DisguiseAPI.getDisguise(boat).getType());
        assertFalse(((MobDisguise) DisguiseAPI.getDisguise(boat)).isBaby());
        // EffDisguise is not registered by onEnable, so it is initialised directly with index 0
        // and two expressions; it still disguises the zombie as a cow.
        Effect older = new EffDisguise();
        older.init(new Expression<?>[] { lit(zombie), lit("cow") }, 0, Kleenean.FALSE, null);
        older.run(null);
        assertEquals(DisguiseType.COW, ((MobDisguise) DisguiseAPI.getDisguise(zombie)).getType());
        // A name with no matching disguise type, here "dragon", must throw
        // IllegalArgumentException out of run.
        try {
            run(DISGUISE, lit(zombie), lit("dragon"), null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void disguiseAsABaby() {
        // Index 2, the baby pattern, makes the mob disguise a baby.
        run("disguise %entities% as [a] baby %string%[ (to|for) %-players%]", lit(zombie), lit("cow"), null);
        assertTrue(((MobDisguise) DisguiseAPI.getDisguise(zombie)).isBaby());
    }

    @Test
    public void disguiseShownToNamedViewersOnly() {
        // With Alex as the only viewer, Alex sees Steve as a pig, while Steve, not named, sees no
        // disguise on the zombie.
        run(DISGUISE, lit(zombie, steve), lit("pig"), lit(alex));
        assertEquals(DisguiseType.PIG, DisguiseAPI.getDisguise(alex, steve).getType());
        assertNull(DisguiseAPI.getDisguise(steve, zombie));
    }

    @Test
    public void disguiseAsAFallingBlock() {
        run("disguise %entities% as [a] falling block %itemstack%", lit(zombie), lit(new ItemStack(Material.SAND)));
        MiscDisguise disguise = (MiscDisguise) DisguiseAPI.getDisguise(zombie);
        assertEquals(DisguiseType.FALLING_BLOCK, disguise.getType());
        assertEquals(12, disguise.getId());
    }

    @Test
    public void undisguise() {
        run(DISGUISE, lit(zombie), lit("pig"), null);
        run("undisguise %entities%", lit(zombie));
        assertNull(DisguiseAPI.getDisguise(zombie));
    }

    @Test
    public void makeAGodTellsEveryone() {
        // Every player gets the same messages, the target included, and the first names Alex.
        run("make %player% [a] god", lit(alex));
        assertTrue(steve.getMessages().get(0).contains("Alex"));
        assertEquals(steve.getMessages(), alex.getMessages());
    }

    @Test
    public void rideNothingHoldsTheEntityUntilItLeaves() {
        run("make %entity% ride nothing", lit(zombie));
        // The last entity spawned must be the wither skull the effect made, carrying the zombie.
        WitherSkull skull = (WitherSkull) world.getEntities().get(world.getEntities().size() - 1);
        assertSame(zombie, skull.getPassenger());
        // Adding both lengths checks that velocity and direction are both zero in one assert, with
        // no tolerance.
        assertEquals(0, skull.getVelocity().length() + skull.getDirection().length(), 0);
        // The skull stays for 20 ticks while ridden, then is gone within 20 ticks of the zombie
        // leaving.
        ticks(20);
        assertTrue(world.getEntities().contains(skull));
        zombie.leaveVehicle();
        ticks(20);
        assertFalse(world.getEntities().contains(skull));
    }

    @Test
    public void rideNothingRefusesPlayersAndTellsOps() {
        // Counting entities first shows that a player target spawns nothing.
        int entities = world.getEntities().size();
        run("make %entity% ride nothing", lit(alex));
        assertEquals(entities, world.getEntities().size());
        // Only the operator Steve is warned, and the warning points to the freeze state
        // expression; Alex, the target, gets nothing.
        assertTrue(steve.getMessages().get(0).contains("freeze state expression"));
        assertTrue(alex.getMessages().isEmpty());
    }

    @Test
    public void setSkinKeepsTheNameUnlessGiven() {
        String pattern = "set skin of %player% to %string%[ with name %-string%]";
        // With a name, the display becomes skin then that name; without one, the name falls back
        // to the player's own, "Steve".
        run(pattern, lit(steve), lit("Notch"), lit("Herobrine"));
        assertArrayEquals(new String[] { "Notch", "Herobrine" }, SkExtras.factory.getDisplay("Steve"));
        run(pattern, lit(steve), lit("Notch"), null);
        assertArrayEquals(new String[] { "Notch", "Steve" }, SkExtras.factory.getDisplay("Steve"));
    }

    @Test
    public void displayedPrefixSetResetAndRefusals() {
        Expression<String> prefix = Skript.parse("%player%'[s] displayed prefix", lit(steve));
        // SET and RESET are accepted, while ADD and DELETE are refused by acceptChange, so change
        // returns false and leaves the prefix as it was.
        assertTrue(Skript.change(prefix, null, ChangeMode.SET, "[Admin]"));
        assertEquals("[Admin]", prefix.getSingle(null));
        assertFalse(Skript.change(prefix, null, ChangeMode.ADD, "x"));
        assertFalse(Skript.change(prefix, null, ChangeMode.DELETE));
        assertTrue(Skript.change(prefix, null, ChangeMode.RESET));
        // RESET leaves an empty prefix in NametagAPI.
        assertEquals("", NametagAPI.getPrefix("Steve"));
    }

    @Test
    public void displayedSuffixSetAndReset() {
        Expression<String> suffix = Skript.parse("[the] displayed suffix of %player%", lit(alex));
        assertTrue(Skript.change(suffix, null, ChangeMode.SET, "!"));
        assertEquals("!", suffix.getSingle(null));
        assertTrue(Skript.change(suffix, null, ChangeMode.RESET));
        assertEquals("", suffix.getSingle(null));
        // REMOVE is refused, like the other modes besides SET and RESET.
        assertFalse(Skript.change(suffix, null, ChangeMode.REMOVE, "!"));
    }

    @Test
    public void blockDropsEveryModeAndItsRefusals() {
        // Stone below Steve's start, so its drops start as one stone.
        Block block = world.getBlockAt(0, 63, 0);
        block.setType(Material.STONE);
        BlockBreakEvent event = new BlockBreakEvent(block);
        ItemStack stone = new ItemStack(Material.STONE), diamond = new ItemStack(Material.DIAMOND);
        // Slot 0 stays empty, so adding the chest adds only its diamond: [stone] becomes [stone,
        // diamond].
        Inventory chest = new Inventory(InventoryType.CHEST, 2);
        chest.setItem(1, diamond);
        // Block drops parses only while the current event is a BlockBreakEvent; the last lines
        // show parse giving null for another event.
        ScriptLoader.setCurrentEvent(BlockBreakEvent.class);
        Expression<ItemStack> drops = Skript.parse("[the] block drops");
        assertEquals(asList(stone), asList(drops.getAll(event)));
        // ADD appends, SET replaces, REMOVE takes one matching stack and REMOVE_ALL takes every
        // one: SET diamond gives [diamond], ADD stone gives [diamond, stone], REMOVE diamond
        // leaves [stone].
        assertTrue(Skript.change(drops, event, ChangeMode.ADD, chest));
        assertEquals(asList(stone, diamond), block.getDrops());
        assertTrue(Skript.change(drops, event, ChangeMode.SET, diamond));
        assertEquals(asList(diamond), block.getDrops());
        assertTrue(Skript.change(drops, event, ChangeMode.ADD, stone));
        assertTrue(Skript.change(drops, event, ChangeMode.REMOVE, diamond));
        assertEquals(asList(stone), block.getDrops());
        assertTrue(Skript.change(drops, event, ChangeMode.ADD, diamond, diamond));
        // Two diamonds added to [stone] all go, leaving [stone].
        assertTrue(Skript.change(drops, event, ChangeMode.REMOVE_ALL, diamond));
        assertEquals(asList(stone), block.getDrops());
        block.setType(Material.STONE);
        // DELETE empties the drops; RESET below is refused.
        assertTrue(Skript.change(drops, event, ChangeMode.DELETE));
        assertEquals(asList(), block.getDrops());
        assertFalse(Skript.change(drops, event, ChangeMode.RESET));

        // With a delay before the line, parse still gives an expression, since change is called on
        // it, but ADD is refused.
        ScriptLoader.hasDelayBefore = Kleenean.TRUE;
        assertFalse(Skript.change(Skript.parse("[the] block drops"), event, ChangeMode.ADD, stone));
        ScriptLoader.setCurrentEvent(PlayerMoveWhileFrozen.class);
        assertNull(Skript.parse("[the] block drops"));
    }

    <E extends Event> E firedOnly(Class<E> type) {
        // Collects the fired events of the given type and asserts there was exactly one, so a
        // second firing also fails.
        List<E> events = new ArrayList<>();
        for (Event event : fired) {
            if (type.isInstance(event)) {
                events.add(type.cast(event));
            }
        }
        assertEquals(1, events.size());
        return events.get(0);
    }

    @Test
    public void walkingIntoStoneFiresBlockCollision() {
        // The first move goes along z from 0.5 to 1.5, so the point half a block ahead is (0.5,
        // 64, 2.0) in block (0, 64, 2), not the stone.
        world.getBlockAt(2, 64, 1).setType(Material.STONE);
        assertTrue(steve.move(new Location(world, 0.5, 64, 1.5)));
        // Moving x from 0.5 to 1.6 gives dx 1.1 and dz 0, so the point ahead is 1.6 + 0.5 = 2.1,
        // in block (2, 64, 1): the stone, firing one collision.
        assertTrue(steve.move(new Location(world, 1.6, 64, 1.5)));
        assertSame(steve, EventValues.getEventValue(firedOnly(EvtPlayerBlockCollision.class), Player.class, 0));
    }

    @Test
    public void takingFromAnAnvilsResultFiresAnvilRename() {
        ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
        Inventory anvil = new Inventory(InventoryType.ANVIL, 3);
        anvil.setItem(0, sword);
        anvil.setItem(2, sword);
        // Slot 0 of the anvil and slot 2 of a chest do not qualify; only raw slot 2 of the anvil
        // fires, carrying the sword clicked.
        steve.click(anvil, 0);
        steve.click(new Inventory(InventoryType.CHEST, 3), 2);
        steve.click(anvil, 2);
        EvtAnvilRenameEvent event = firedOnly(EvtAnvilRenameEvent.class);
        assertSame(steve, EventValues.getEventValue(event, Player.class, 0));
        assertSame(sword, EventValues.getEventValue(event, ItemStack.class, 0));
    }

    @Test
    public void aFrozenPlayersMoveIsCancelledAndFiresMoveWhileFrozen() {
        Expression<Boolean> frozen = Skript.parse("[the] freeze state of %player%", lit(steve));
        // Once frozen, Steve's move is cancelled, so move returns false, and PlayerMoveWhileFrozen
        // fires once.
        assertTrue(Skript.change(frozen, null, ChangeMode.SET, true));
        assertTrue(frozen.getSingle(null));
        // Setting the state false again lets the same move through.
        assertFalse(steve.move(new Location(world, 0.5, 64, 1.5)));
        assertSame(steve, EventValues.getEventValue(firedOnly(PlayerMoveWhileFrozen.class), Player.class, 0));
        assertTrue(Skript.change(frozen, null, ChangeMode.SET, false));
        assertTrue(steve.move(new Location(world, 0.5, 64, 1.5)));
    }

    @Test
    public void skullOwnerIsWrittenAndRead() {
        Block skull = world.getBlockAt(0, 65, 0);
        skull.setType(Material.SKULL);
        // Writing then reading a skull's owner gives the same name back.
        SkullOwner.setSkull(skull, "Notch");
        assertEquals("Notch", SkullOwner.getSkull(skull));
        // A block above that was never made a skull must throw ClassCastException.
        try {
            SkullOwner.getSkull(world.getBlockAt(0, 66, 0));
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void bothEnumHelpersMakeSpokenNamesEnumNames() {
        // Both helpers only swap spaces for underscores and upper-case, so lower-case and
        // title-case inputs give the same name.
        assertEquals("PIG_ZOMBIE", EnumHelper.toBukkitEnum("pig zombie"));
        assertEquals("PIG_ZOMBIE", me.Nortevik.SkExtras.Utils.EnumHelper.toBukkitEnum("Pig Zombie"));
    }
}
