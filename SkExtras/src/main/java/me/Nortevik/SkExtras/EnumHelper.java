package me.Nortevik.SkExtras;

/**
 * An EnumHelper, can be usefull to get the proper enum value from a 'spoken' version
 */
public class EnumHelper {

    /**
     * Converts 'spoken' the given input to an Bukkit spec enum:
     * example: you have an entity, the proper enum value is {@link org.bukkit.entity.EntityType#PIG_ZOMBIE}
     * the spoken version is 'Pig Zombie' that would convert to 'PIG_ZOMBIE' which we do here
     * @param spoken the 'spoken' enum value
     * @return the converted version
     */
    public static String toBukkitEnum(String spoken) {
        // Only spaces become underscores before upper-casing, so "pig zombie" gives "PIG_ZOMBIE";
        // a null input throws.
        return spoken.replace(" ", "_").toUpperCase();
    }

}
