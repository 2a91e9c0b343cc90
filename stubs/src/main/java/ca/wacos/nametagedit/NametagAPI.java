/*
 * Only records prefixes and suffixes in maps; unlike NametagEdit, nothing appears above any
 * player.
 */
package ca.wacos.nametagedit;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for NametagEdit's API: the prefix and suffix shown around each player's name. */
public final class NametagAPI {
    private static final Map<String, String> prefixes = new HashMap<>();
    private static final Map<String, String> suffixes = new HashMap<>();

    public static void setPrefix(String player, String prefix) {
        prefixes.put(player, prefix);
    }

    public static void setSuffix(String player, String suffix) {
        suffixes.put(player, suffix);
    }

    public static String getPrefix(String player) {
        return prefixes.getOrDefault(player, "");
    }

    public static String getSuffix(String player) {
        return suffixes.getOrDefault(player, "");
    }

    public static boolean hasCustomNametag(String player) {
        return !getPrefix(player).isEmpty() || !getSuffix(player).isEmpty();
    }
}
