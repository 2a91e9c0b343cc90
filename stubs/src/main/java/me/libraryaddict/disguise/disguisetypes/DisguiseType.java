package me.libraryaddict.disguise.disguisetypes;

/** Stand-in for LibsDisguises' disguise types: each a mob, a misc object, or the player. */
public enum DisguiseType {
    PLAYER(null), PIG(true), ZOMBIE(true), COW(true), BOAT(false), MINECART(false), FALLING_BLOCK(false),
    WITHER_SKULL(false);

    private final Boolean mob;

    DisguiseType(Boolean mob) {
        this.mob = mob;
    }

    public boolean isMob() {
        return Boolean.TRUE.equals(mob);
    }

    public boolean isMisc() {
        return Boolean.FALSE.equals(mob);
    }
}
