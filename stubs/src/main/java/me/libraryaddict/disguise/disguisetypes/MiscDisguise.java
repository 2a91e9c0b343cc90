package me.libraryaddict.disguise.disguisetypes;

/** Stand-in for LibsDisguises' misc disguise; a falling block's id is its block's. */
public class MiscDisguise extends Disguise {
    private final int id;

    public MiscDisguise(DisguiseType type) {
        this(type, -1);
    }

    public MiscDisguise(DisguiseType type, int id) {
        super(type);
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
