/*
 * Turns a spoken name such as "pig zombie" into "PIG_ZOMBIE".
 */
package me.Nortevik.SkExtras.Utils;

public class EnumHelper {
    public static String toBukkitEnum(String spoken) {
        return spoken.replace(" ", "_").toUpperCase();
    }

}
