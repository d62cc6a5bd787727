/*
 * Fabric client entry point, limited to the client environment by its annotation;
 * onInitializeClient calls clientLoad on the screens class first and then on the menus class.
 */
package net.norvonor.complicatedbundles;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.norvonor.complicatedbundles.init.ComplicatedBundlesModScreens;

@Environment(EnvType.CLIENT)
public class ComplicatedBundlesModClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
        ComplicatedBundlesModScreens.clientLoad();
        ComplicatedBundlesModMenus.clientLoad();
	}
}
