package net.norvonor.complicatedbundles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import net.norvonor.complicatedbundles.client.gui.BackpackGUIScreen;
import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.norvonor.complicatedbundles.init.ComplicatedBundlesModTabs;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1761;
import net.minecraft.class_1799;
import net.minecraft.class_2168;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_3929;
import net.minecraft.class_7923;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ComplicatedBundlesModTest {
	/**
	 * This list is compared as a set and used for the lang keys, so its order is free; the tab
	 * test keeps its own ordered list.
	 */
	static final List<String> ITEMS = List.of("iron_bundle", "gold_bundle", "emerald_bundle", "diamond_bundle", "netherite_bundle", "copper_bundle",
			"copper_upgrade_template", "iron_upgrade_template", "gold_upgrade_template", "emerald_upgrade_template", "diamond_upgrade_template");

	@BeforeAll
	static void start() {
		// The mod starts once per JVM, so every test class shares one set of registries and one
		// dispatcher.
		TestGame.start();
	}

	static JsonObject json(String resource) throws Exception {
		try (InputStreamReader reader = new InputStreamReader(ComplicatedBundlesModTest.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	@Test
	void startRegistersItemsTabMenusScreensAndCommand() throws Exception {
		JsonObject mod = json("/fabric.mod.json");
		JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
		// Only the first entry of each entrypoint array is checked.
		assertEquals(ComplicatedBundlesMod.class.getName(), entrypoints.getAsJsonArray("main").get(0).getAsString());
		assertEquals(ComplicatedBundlesModClient.class.getName(), entrypoints.getAsJsonArray("client").get(0).getAsString());
		JsonObject mixins = json("/" + mod.getAsJsonArray("mixins").get(0).getAsString());
		// Loading the first mixin class fails with ClassNotFoundException if the config's package
		// or class name is wrong.
		Class.forName(mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("mixins").get(0).getAsString());

		// The check requires exactly these paths, so any new item in the namespace must also go
		// into ITEMS.
		Set<String> ours = class_7923.field_41178.method_10235().stream().filter(id -> id.namespace().equals("complicated_bundles"))
				.map(class_2960::path).collect(Collectors.toSet());
		assertEquals(Set.copyOf(ITEMS), ours);
		assertNotNull(class_7923.field_44687.method_63535(class_2960.method_60655("complicated_bundles", "complicated_backpacks")));

		// The third column is the container slot count; each menu has that many plus 36 slots.
		String[][] menus = {{"backpack_gui", "BackpackGUIMenu", "9"}, {"iron_backpack_gui", "IronBackpackGUIMenu", "18"}, {"gold_backpack_gui", "GoldBackpackGUIMenu", "27"},
				{"emerald_backpack_gui", "EmeraldBackpackGUIMenu", "36"}, {"diamond_backpack_gui", "DiamondBackpackGUIMenu", "44"},
				{"netherite_backpack_gui", "NetheriteBackpackGUIMenu", "66"}};
		class_1661 inventory = TestGame.playerWith("iron_bundle").method_31548();
		for (String[] menu : menus) {
			@SuppressWarnings("unchecked")
			class_3917<class_1703> type = (class_3917<class_1703>) class_7923.field_41187.method_63535(class_2960.method_60655("complicated_bundles", menu[0]));
			// The registered factory uses the (id, inventory) constructor, so none of these menus
			// is bound.
			class_1703 handler = type.method_17434(1, inventory);
			assertEquals(menu[1], handler.getClass().getSimpleName());
			assertEquals(Integer.parseInt(menu[2]), ((ComplicatedBundlesModMenus.MenuAccessor) handler).getSlots().size());
			assertEquals(Integer.parseInt(menu[2]) + 36, handler.field_7761.size());
			assertTrue(class_3929.method_17540(type).create(handler, inventory, class_2561.method_43470("")) instanceof BackpackGUIScreen);
		}
		// With no source entity the command still returns 0.
		assertEquals(0, TestGame.DISPATCHER.execute("complicatedbackpack", new class_2168(null)));
	}

	@Test
	void tabListsTheItemsInOrderWithTheIronBundleIconAndATranslatedTitle() throws Exception {
		class_1761 tab = class_7923.field_44687.method_63535(ComplicatedBundlesModTabs.TAB_COMPLICATED_BACKPACKS.method_29177());
		tab.method_47306(new class_1761.class_8128(null, false, null));
		List<String> entries = tab.method_47313().stream().map(stack -> class_7923.field_41178.method_10221(stack.method_7909()).path()).toList();
		assertEquals(List.of("iron_bundle", "gold_bundle", "emerald_bundle", "diamond_bundle", "netherite_bundle", "copper_bundle", "copper_upgrade_template",
				"iron_upgrade_template", "gold_upgrade_template", "emerald_upgrade_template", "diamond_upgrade_template"), entries);
		class_1799 icon = tab.method_7747();
		assertSame(TestGame.item("iron_bundle"), icon.method_7909());
		String titleKey = "item_group.complicated_bundles.complicated_backpacks";
		// The title must be a translatable text with this key, and the lang file must define that
		// key.
		assertEquals(class_2561.method_43471(titleKey), tab.method_7737());

		JsonObject lang = json("/assets/complicated_bundles/lang/en_us.json");
		assertTrue(lang.has(titleKey));
		ITEMS.forEach(item -> assertTrue(lang.has("item.complicated_bundles." + item), item));
	}
}
