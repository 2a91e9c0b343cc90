package org.bukkit;

/** Stand-in for Bukkit's chat colours: each prints as its formatting code. */
public enum ChatColor {
    DARK_RED('4'), GOLD('6'), RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
