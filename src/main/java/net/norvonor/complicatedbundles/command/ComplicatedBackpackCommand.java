package net.norvonor.complicatedbundles.command;

import com.mojang.brigadier.CommandDispatcher;

import net.norvonor.complicatedbundles.procedures.AuthorsProcedure;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_7157;

public class ComplicatedBackpackCommand {
	/**
	 * /complicatedbackpack sends the author lines to the entity that runs it.
	 */
	public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
		dispatcher.register(class_2170.method_9247("complicatedbackpack").executes(arguments -> {
			// The source entity may be null, as from the console, and is passed on unchanged; the
			// command returns 0 either way.
			AuthorsProcedure.execute(arguments.getSource().method_9228());
			return 0;
		}));
	}
}
