/*
 * Defines and registers the mod's single FabricItemGroup. The key is built once, in a static
 * field, from class_7924.field_44688 and the pair ("complicated_bundles",
 * "complicated_backpacks"). load builds the group and registers it under that key in
 * class_7923.field_44687.
 */
package net.norvonor.complicatedbundles.init;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class ComplicatedBundlesModTabs {
	public static class_5321<class_1761> TAB_COMPLICATED_BACKPACKS = class_5321.method_29179(class_7924.field_44688, class_2960.method_60655("complicated_bundles", "complicated_backpacks"));

	public static void load() {
		// The title comes from the "item_group.complicated_bundles.complicated_backpacks" string
		// through class_2561.method_43471. The icon and entry lambdas read
		// ComplicatedBundlesModItems fields only when they are invoked, so
		// ComplicatedBundlesModItems.load must have run by then, or those fields are still null.
		class_2378.method_39197(class_7923.field_44687, TAB_COMPLICATED_BACKPACKS, FabricItemGroup.builder().method_47321(class_2561.method_43471("item_group.complicated_bundles.complicated_backpacks")).method_47320(() -> new class_1799(ComplicatedBundlesModItems.IRON_BUNDLE)).method_47317((parameters, tabData) -> {
			// Adds all eleven items, in the order listed here.
			tabData.method_45421(ComplicatedBundlesModItems.IRON_BUNDLE);
			tabData.method_45421(ComplicatedBundlesModItems.GOLD_BUNDLE);
			tabData.method_45421(ComplicatedBundlesModItems.EMERALD_BUNDLE);
			tabData.method_45421(ComplicatedBundlesModItems.DIAMOND_BUNDLE);
			tabData.method_45421(ComplicatedBundlesModItems.NETHERITE_BUNDLE);
			tabData.method_45421(ComplicatedBundlesModItems.COPPER_BUNDLE);
			tabData.method_45421(ComplicatedBundlesModItems.COPPER_UPGRADE_TEMPLATE);
			tabData.method_45421(ComplicatedBundlesModItems.IRON_UPGRADE_TEMPLATE);
			tabData.method_45421(ComplicatedBundlesModItems.GOLD_UPGRADE_TEMPLATE);
			tabData.method_45421(ComplicatedBundlesModItems.EMERALD_UPGRADE_TEMPLATE);
			tabData.method_45421(ComplicatedBundlesModItems.DIAMOND_UPGRADE_TEMPLATE);
		}).method_47324());
	}
}
