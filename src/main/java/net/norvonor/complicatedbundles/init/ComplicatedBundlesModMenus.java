package net.norvonor.complicatedbundles.init;

import java.util.Map;

import net.norvonor.complicatedbundles.world.inventory.BackpackGUIMenu;
import net.norvonor.complicatedbundles.world.inventory.DiamondBackpackGUIMenu;
import net.norvonor.complicatedbundles.world.inventory.EmeraldBackpackGUIMenu;
import net.norvonor.complicatedbundles.world.inventory.GoldBackpackGUIMenu;
import net.norvonor.complicatedbundles.world.inventory.IronBackpackGUIMenu;
import net.norvonor.complicatedbundles.world.inventory.NetheriteBackpackGUIMenu;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

/**
 * Fields stay null until load() runs, as in ComplicatedBundlesModItems.
 */
public class ComplicatedBundlesModMenus {
	/**
	 * getSlots() holds the backpack slots only, so its size is the container slot count the tests
	 * check.
	 */
	public interface MenuAccessor {
		Map<Integer, class_1735> getSlots();

		Map<String, Object> getMenuState();
	}

	public static class_3917<BackpackGUIMenu> BACKPACK_GUI;
	public static class_3917<IronBackpackGUIMenu> IRON_BACKPACK_GUI;
	public static class_3917<GoldBackpackGUIMenu> GOLD_BACKPACK_GUI;
	public static class_3917<EmeraldBackpackGUIMenu> EMERALD_BACKPACK_GUI;
	public static class_3917<DiamondBackpackGUIMenu> DIAMOND_BACKPACK_GUI;
	public static class_3917<NetheriteBackpackGUIMenu> NETHERITE_BACKPACK_GUI;

	/**
	 * The bundles open their menus with a plain class_3908, so the client builds its copy through
	 * the (id, inventory) constructor given here.
	 */
	public static void load() {
		// The tests look these paths up under complicated_bundles, so each name must match there.
		BACKPACK_GUI = register("backpack_gui", BackpackGUIMenu::new);
		IRON_BACKPACK_GUI = register("iron_backpack_gui", IronBackpackGUIMenu::new);
		GOLD_BACKPACK_GUI = register("gold_backpack_gui", GoldBackpackGUIMenu::new);
		EMERALD_BACKPACK_GUI = register("emerald_backpack_gui", EmeraldBackpackGUIMenu::new);
		DIAMOND_BACKPACK_GUI = register("diamond_backpack_gui", DiamondBackpackGUIMenu::new);
		NETHERITE_BACKPACK_GUI = register("netherite_backpack_gui", NetheriteBackpackGUIMenu::new);
	}

	public static void clientLoad() {
		BackpackGUIMenu.screenInit();
		IronBackpackGUIMenu.screenInit();
		GoldBackpackGUIMenu.screenInit();
		EmeraldBackpackGUIMenu.screenInit();
		DiamondBackpackGUIMenu.screenInit();
		NetheriteBackpackGUIMenu.screenInit();
	}

	/**
	 * Every type is registered under complicated_bundles; the factory builds a menu from the id
	 * and the inventory alone.
	 */
	private static <T extends class_1703> class_3917<T> register(String name, class_3917.class_3918<T> factory) {
		return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("complicated_bundles", name), new class_3917<>(factory, class_7701.field_40182));
	}
}
