package com.comphenix.example;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the ProtocolLib helper that changes the skin and name a player is shown with: it
 * remembers them and sends no packets.
 */
public class PlayerDisplayModifier {
    private final Map<String, String[]> displays = new HashMap<>();

    public void changeDisplay(String player, String toSkin, String toName) {
        displays.put(player, new String[] { toSkin, toName });
    }

    /** The skin and the name the player is shown with, or null. */
    public String[] getDisplay(String player) {
        return displays.get(player);
    }
}
