/*
 * Static bridge to the NametagEdit API: each method reads the player's name and passes it to the
 * matching NametagAPI getter or setter, so all prefix and suffix data is keyed by player name, not
 * by the Player object.
 */
package me.Nortevik.SkExtras.Utils;

import ca.wacos.nametagedit.NametagAPI;

import org.bukkit.entity.Player;

public class DisplayPreSufManager {
    
    public static String getPlayerPrefix(Player p) {
        String pname = p.getPlayer().getName();
        return NametagAPI.getPrefix(pname);
    }

    public static String getPlayerSuffix(Player p) {
        String pname = p.getPlayer().getName();
        return NametagAPI.getSuffix(pname);
    }

    /**
     * Returns a boxed Boolean rather than a primitive.
     */
    public static Boolean playerHasNametag(Player p) {
        String pname = p.getPlayer().getName();
        return NametagAPI.hasCustomNametag(pname);
    }

    public static void setPlayerPrefix(String prefix, Player p) {
        String pname = p.getPlayer().getName();
        NametagAPI.setPrefix(pname, prefix);
    }

    public static void setPlayerSuffix(String suffix, Player p) {
        String pname = p.getPlayer().getName();
        NametagAPI.setSuffix(pname, suffix);
    }
}
