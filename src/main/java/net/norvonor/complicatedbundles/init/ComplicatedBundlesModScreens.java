package net.norvonor.complicatedbundles.init;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.norvonor.complicatedbundles.client.gui.BackpackGUIScreen;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_3929;

@Environment(EnvType.CLIENT)
public class ComplicatedBundlesModScreens {
	/**
	 * One screen class serves every menu type; the size fits that menu's slots.
	 */
	public static void clientLoad() {
		// For the sized menus, height = top + 58 + 18 + 6, with top = 18 + rows * 18 + 13; one row
		// gives 49 + 82 = 131. Width is 8 + columns * 18 + 8, so 176 for 9 columns and 214 for 11.
		register(ComplicatedBundlesModMenus.BACKPACK_GUI, 176, 131);
		register(ComplicatedBundlesModMenus.IRON_BACKPACK_GUI, 176, 149);
		register(ComplicatedBundlesModMenus.GOLD_BACKPACK_GUI, 176, 158);
		register(ComplicatedBundlesModMenus.EMERALD_BACKPACK_GUI, 178, 175);
		register(ComplicatedBundlesModMenus.DIAMOND_BACKPACK_GUI, 214, 185);
		register(ComplicatedBundlesModMenus.NETHERITE_BACKPACK_GUI, 214, 221);
	}

	private static void register(class_3917<? extends class_1703> type, int width, int height) {
		// Each lambda captures its own width and height.
		class_3929.<class_1703, BackpackGUIScreen>method_17542(type, (menu, inventory, title) -> new BackpackGUIScreen(menu, inventory, title, width, height));
	}
}
