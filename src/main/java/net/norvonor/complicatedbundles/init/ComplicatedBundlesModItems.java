/*
 * Holds static references to the mod's eleven items and creates all of them in one load call. Each
 * field stays null until load runs. load passes a name and a constructor reference to register,
 * which builds a registry key in the complicated_bundles namespace and hands the key and the
 * constructor to class_1802.method_63747. Other classes, such as ComplicatedBundlesModTabs, read
 * these fields, so load must have run before they do.
 */
package net.norvonor.complicatedbundles.init;

import java.util.function.Function;

import net.norvonor.complicatedbundles.item.CopperBundleItem;
import net.norvonor.complicatedbundles.item.CopperUpgradeTemplateItem;
import net.norvonor.complicatedbundles.item.DiamondBundleItem;
import net.norvonor.complicatedbundles.item.DiamondUpgradeTemplateItem;
import net.norvonor.complicatedbundles.item.EmeraldBundleItem;
import net.norvonor.complicatedbundles.item.EmeraldUpgradeTemplateItem;
import net.norvonor.complicatedbundles.item.GoldBundleItem;
import net.norvonor.complicatedbundles.item.GoldUpgradeTemplateItem;
import net.norvonor.complicatedbundles.item.IronBundleItem;
import net.norvonor.complicatedbundles.item.IronUpgradeTemplateItem;
import net.norvonor.complicatedbundles.item.NetheriteBundleItem;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class ComplicatedBundlesModItems {
	public static class_1792 IRON_BUNDLE;
	public static class_1792 GOLD_BUNDLE;
	public static class_1792 EMERALD_BUNDLE;
	public static class_1792 DIAMOND_BUNDLE;
	public static class_1792 NETHERITE_BUNDLE;
	public static class_1792 COPPER_BUNDLE;
	public static class_1792 COPPER_UPGRADE_TEMPLATE;
	public static class_1792 IRON_UPGRADE_TEMPLATE;
	public static class_1792 GOLD_UPGRADE_TEMPLATE;
	public static class_1792 EMERALD_UPGRADE_TEMPLATE;
	public static class_1792 DIAMOND_UPGRADE_TEMPLATE;

	/**
	 * Each field is assigned the object that register returns, so after this call the fields hold
	 * the registered instances rather than copies.
	 */
	public static void load() {
		IRON_BUNDLE = register("iron_bundle", IronBundleItem::new);
		GOLD_BUNDLE = register("gold_bundle", GoldBundleItem::new);
		EMERALD_BUNDLE = register("emerald_bundle", EmeraldBundleItem::new);
		DIAMOND_BUNDLE = register("diamond_bundle", DiamondBundleItem::new);
		NETHERITE_BUNDLE = register("netherite_bundle", NetheriteBundleItem::new);
		COPPER_BUNDLE = register("copper_bundle", CopperBundleItem::new);
		COPPER_UPGRADE_TEMPLATE = register("copper_upgrade_template", CopperUpgradeTemplateItem::new);
		IRON_UPGRADE_TEMPLATE = register("iron_upgrade_template", IronUpgradeTemplateItem::new);
		GOLD_UPGRADE_TEMPLATE = register("gold_upgrade_template", GoldUpgradeTemplateItem::new);
		EMERALD_UPGRADE_TEMPLATE = register("emerald_upgrade_template", EmeraldUpgradeTemplateItem::new);
		DIAMOND_UPGRADE_TEMPLATE = register("diamond_upgrade_template", DiamondUpgradeTemplateItem::new);
	}

	/**
	 * The supplier receives the class_1792.class_1793 properties and builds the item. The
	 * unchecked casts let one helper serve every item subclass, and they return the result as the
	 * caller's type I. For example, ("iron_bundle", IronBundleItem::new) yields a key built from
	 * class_7924.field_41197 and the pair ("complicated_bundles", "iron_bundle").
	 */
	private static <I extends class_1792> I register(String name, Function<class_1792.class_1793, ? extends I> supplier) {
		return (I) class_1802.method_63747(class_5321.method_29179(class_7924.field_41197, class_2960.method_60655("complicated_bundles", name)), (Function<class_1792.class_1793, class_1792>) supplier);
	}
}
