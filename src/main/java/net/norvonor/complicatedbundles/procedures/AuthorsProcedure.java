/*
 * Sends a fixed five-line credits block to a player entity through method_7353. The lines use §
 * formatting codes for color, with blank lines around the author line.
 */
package net.norvonor.complicatedbundles.procedures;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;

public class AuthorsProcedure {
    public static boolean eventResult = true;

    public static void execute(class_1297 entity) {
        if (entity == null) {
            return;
        }
        // Runs only for class_1657 instances whose method_37908 result reports method_8608 as
        // false; any other entity gets no message, and a null entity has already returned above.
        if (entity instanceof class_1657 player && !player.method_37908().method_8608()) {
            player.method_7353(class_2561.method_43470("§f------§6Complicated §6Bundle§f---------"), false);
            player.method_7353(class_2561.method_43470(""), false);
            player.method_7353(class_2561.method_43470("Author: §dQuillfern_"), false);
            player.method_7353(class_2561.method_43470(""), false);
            player.method_7353(class_2561.method_43470("§f------§6Complicated §6Bundle§f---------"), false);
        }
    }
}
