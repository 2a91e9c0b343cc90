/*
 * Keeps a static, process-wide list of frozen player names; SetFrozen adds or removes a name and
 * IsFrozen checks membership.
 */
package me.Nortevik.SkExtras.Utils;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;

public class FreezeManager {

    private static List<String> Frozen = new ArrayList<>();

    public static boolean IsFrozen(final Player p) {

        final String plyr = p.getPlayer().getName();
        return Frozen.contains(plyr);

    }

    public static void SetFrozen(final Player p, final Boolean b) {

        // The contains checks keep each name at most once, so repeated freezes need only one
        // unfreeze.
        if (b && !Frozen.contains(p.getPlayer().getName())) {
            Frozen.add(p.getPlayer().getName());
        }

        if (!b && Frozen.contains(p.getPlayer().getName())) {
            Frozen.remove(p.getPlayer().getName());
        }

    }

}
