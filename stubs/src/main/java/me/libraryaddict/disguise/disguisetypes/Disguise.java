package me.libraryaddict.disguise.disguisetypes;

/** Stand-in for LibsDisguises' disguise: the type shown. */
public abstract class Disguise {
    private final DisguiseType type;

    protected Disguise(DisguiseType type) {
        this.type = type;
    }

    public DisguiseType getType() {
        return type;
    }
}
