/*
 * Builds a server with an opped player and a zombie, loads the plugin, hooks a frozen-move
 * listener, then runs three script lines via Skript.parse and Skript.change and prints their
 * effects.
 */
package example;

import ca.wacos.nametagedit.NametagAPI;
import ch.njol.skript.Skript;
import ch.njol.skript.classes.Changer.ChangeMode;
import ch.njol.skript.lang.Effect;
import ch.njol.skript.lang.Expression;
import ch.njol.skript.lang.util.SimpleLiteral;
import ch.njol.skript.registrations.EventValues;

import me.libraryaddict.disguise.DisguiseAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/**
 * The start: does the server's and Skript's part for SkExtras, then plays a few script lines
 * through its registered syntax and prints what the stand-ins then hold.
 */
public class Example {
    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %5$s%n");
        Server server = new Server();
        Bukkit.setServer(server);
        World world = new World();
        Player steve = new Player("Steve", new Location(world, 0.5, 64, 0.5));
        steve.setOp(true);
        Entity zombie = world.spawnEntity(new Location(world, 5, 64, 5), EntityType.ZOMBIE);
        server.getPluginManager().loadPlugin();
        // A script's "on move while frozen:" trigger, telling the event's player.
        server.getPluginManager().registerEvents(new Listener() {
            @EventHandler
            public void onEvent(Event event) {
                // For an event pattern getRegistered holds the Bukkit event class, so isInstance
                // tests the event's type.
                if (Skript.getRegistered("move [whil(e|st) ]frozen").isInstance(event)) {
                    Player player = EventValues.getEventValue(event, Player.class, 0);
                    System.out.println("on move while frozen: player is " + player.getName());
                }
            }
        }, null);

        System.out.println("> disguise zombie as \"pig\"");
        Effect disguise = Skript.parse("disguise %entities% as %string%[ (to|for) %-players%]",
                new SimpleLiteral<>(zombie), new SimpleLiteral<>("pig"), null);
        disguise.run(null);
        System.out.println("zombie is shown as " + DisguiseAPI.getDisguise(zombie).getType());

        System.out.println("> set displayed prefix of player to \"[Admin] \"");
        Skript.change(Skript.parse("[the] displayed prefix of %player%", new SimpleLiteral<>(steve)), null,
                ChangeMode.SET, "[Admin] ");
        System.out.println("Steve's prefix is \"" + NametagAPI.getPrefix("Steve") + "\"");

        System.out.println("> set freeze state of player to true, then the player walks");
        Expression<Boolean> freezeState = Skript.parse("[the] freeze state of %player%", new SimpleLiteral<>(steve));
        Skript.change(freezeState, null, ChangeMode.SET, true);
        boolean moved = steve.move(new Location(world, 1.5, 64, 0.5));
        System.out.println("freeze state " + freezeState.getSingle(null) + ", Steve moved: " + moved);
    }
}
