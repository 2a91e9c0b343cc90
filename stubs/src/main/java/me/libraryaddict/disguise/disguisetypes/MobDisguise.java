package me.libraryaddict.disguise.disguisetypes;

/** Stand-in for LibsDisguises' mob disguise, grown up or a baby. */
public class MobDisguise extends Disguise {
    private final boolean baby;

    public MobDisguise(DisguiseType type) {
        this(type, false);
    }

    public MobDisguise(DisguiseType type, boolean baby) {
        super(type);
        this.baby = baby;
    }

    public boolean isBaby() {
        return baby;
    }
}
