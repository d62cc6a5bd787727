// Stand-in for Minecraft 1.21.5's Registries (class_7923): ITEM, ITEM_GROUP, SCREEN_HANDLER.
package net.minecraft;

public class class_7923 {
	public static final class_7922<class_1792> field_41178 = new class_2370<>(class_7924.field_41197);
	public static final class_2378<class_1761> field_44687 = new class_2370<>(class_7924.field_44688);
	public static final class_2378<class_3917<?>> field_41187 = new class_2370<>(class_7924.field_41207);
}
