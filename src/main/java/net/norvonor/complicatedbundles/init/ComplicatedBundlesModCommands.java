/*
 * load only subscribes a listener to Fabric's command registration event;
 * ComplicatedBackpackCommand.register then runs whenever that event fires, and it receives the
 * event's dispatcher, registry access and environment unchanged.
 */
package net.norvonor.complicatedbundles.init;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.norvonor.complicatedbundles.command.ComplicatedBackpackCommand;

public class ComplicatedBundlesModCommands {

    public static void load() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
        	ComplicatedBackpackCommand.register(dispatcher, registryAccess, environment);
        });

    }
}
