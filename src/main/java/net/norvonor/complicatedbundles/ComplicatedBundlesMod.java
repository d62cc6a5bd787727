package net.norvonor.complicatedbundles;

import net.fabricmc.api.ModInitializer;
import net.norvonor.complicatedbundles.init.ComplicatedBundlesModCommands;
import net.norvonor.complicatedbundles.init.ComplicatedBundlesModItems;
import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.norvonor.complicatedbundles.init.ComplicatedBundlesModTabs;

/**
 * Common entry point. The items come first, because the tab's icon and entries read them.
 */
public class ComplicatedBundlesMod implements ModInitializer {
	@Override
	public void onInitialize() {
		ComplicatedBundlesModItems.load();
		ComplicatedBundlesModTabs.load();
		// The menu types must exist before the client start, whose screen registration reads these
		// fields.
		ComplicatedBundlesModMenus.load();
		ComplicatedBundlesModCommands.load();
	}
}
