/*
 * Drives each bundle tier end to end through TestGame. A player holds the tier's bundle and uses
 * it, and the menu that comes back is checked for its class and slot count. Shift-clicks then move
 * stone between the player's slots and the bundle's slots. Saved contents are read from the
 * stack's custom data as an "inventory_<tier>_bundle" list. A hand-built list checks how entries
 * that are empty, not compounds, or name unknown items are loaded. TestGame.start runs once before
 * any player is built.
 */
package net.norvonor.complicatedbundles.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.norvonor.complicatedbundles.TestGame;
import net.minecraft.class_1268;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2509;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_3222;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class BundleItemsTest {
	@BeforeAll
	static void start() {
		TestGame.start();
	}

	/**
	 * Encodes a stack with the item stack codec into NBT. orElseThrow makes a refused encoding,
	 * such as an empty stack, fail the test instead of yielding nothing.
	 */
	static class_2520 encode(class_1799 stack) {
		return class_1799.field_24671.encodeStart(class_2509.field_11560, stack).result().orElseThrow();
	}

	@ParameterizedTest
	@CsvSource({"copper, 9, BackpackGUIMenu", "iron, 18, IronBackpackGUIMenu", "gold, 27, GoldBackpackGUIMenu",
			"emerald, 36, EmeraldBackpackGUIMenu", "diamond, 44, DiamondBackpackGUIMenu", "netherite, 66, NetheriteBackpackGUIMenu"})
	void bundleOpensItsMenuSavesShiftClickedStacksAndGivesThemBack(String tier, int size, String menuClass) {
		class_3222 player = TestGame.playerWith(tier + "_bundle");
		class_1799 bundle = player.method_6047();
		// A second bundle in the off hand must not replace the main hand's menu.
		player.method_6122(class_1268.field_5810, new class_1799(TestGame.item("copper".equals(tier) ? "iron_bundle" : "copper_bundle")));
		class_1703 menu = TestGame.use(player);
		assertEquals(menuClass, menu.getClass().getSimpleName());
		// The bundle's slots come first, then 36 player slots, so copper has 9 + 36 = 45 slots and
		// menu slot 9 is the first player slot.
		assertEquals(size + 36, menu.field_7761.size());

		// The first player slot holds main inventory slot 9.
		menu.method_7593(size, 0, class_1713.field_7794, player);
		// The assertions below expect the list to have one entry per bundle slot. Entry 0 should
		// hold the 32 stone that left main slot 9.
		class_2499 saved = bundle.method_58694(class_9334.field_49628).method_57461().method_10554("inventory_" + tier + "_bundle").orElseThrow();
		assertEquals(size, saved.size());
		assertEquals(encode(new class_1799(TestGame.stone, 32)), saved.get(0));
		assertTrue(player.method_31548().method_5438(9).method_7960());

		// Using the bundle again builds a new menu, so slot 0 can only be filled from the saved
		// custom data.
		menu = TestGame.use(player);
		class_1799 reloaded = menu.field_7761.get(0).method_7677();
		assertSame(TestGame.stone, reloaded.method_7909());
		assertEquals(32, reloaded.method_7947());

		// The last container slot empties back to the player, the last hotbar slot first.
		menu.field_7761.get(size - 1).method_53512(new class_1799(TestGame.stone, 5));
		menu.method_7593(size - 1, 0, class_1713.field_7794, player);
		assertTrue(menu.field_7761.get(size - 1).method_7677().method_7960());
		assertEquals(5, player.method_31548().method_5438(8).method_7947());
	}

	@ParameterizedTest
	@CsvSource({"copper, 9", "iron, 18", "gold, 27", "emerald, 36", "diamond, 44", "netherite, 66"})
	void loadingFillsOnlyTheBundleSlotsAndSkipsEntriesThatDoNotParse(String tier, int size) {
		class_3222 player = TestGame.playerWith(tier + "_bundle");
		class_2499 list = new class_2499();
		list.add(encode(new class_1799(TestGame.stone, 1)));
		list.add(new class_2487());
		list.add(class_2519.method_23256("not a compound"));
		class_2487 unknown = new class_2487();
		unknown.method_10566("id", class_2519.method_23256("minecraft:unknown"));
		list.add(unknown);
		list.add(encode(new class_1799(TestGame.stone, 5)));
		// Pads the list to size + 2 entries: empty compounds up to index size - 2, stone 7 at
		// index size - 1, then two stone 9 entries beyond the bundle. For copper (size 9), indices
		// 5 to 7 are empty, index 8 holds 7, and indices 9 and 10 hold 9.
		while (list.size() < size + 2) {
			list.add(list.size() == size - 1 ? encode(new class_1799(TestGame.stone, 7)) : list.size() < size ? new class_2487() : encode(new class_1799(TestGame.stone, 9)));
		}
		class_2487 root = new class_2487();
		root.method_10566("inventory_" + tier + "_bundle", list);
		// The list is stored on the held bundle before use, so the menu has to read it when it
		// opens.
		player.method_6047().method_57379(class_9334.field_49628, class_9279.method_57456(root));

		class_1703 menu = TestGame.use(player);
		// Entries 1 to 3 (an empty compound, a string and an unknown id) parse to nothing, and
		// entries past the bundle size are dropped. Only slots 0, 4 and size - 1 hold stone, which
		// means entry i must load into slot i and skipped entries must not shift later ones up.
		int[] expected = new int[size];
		expected[0] = 1;
		expected[4] = 5;
		expected[size - 1] = 7;
		for (int slot = 0; slot < size; slot++) {
			assertEquals(expected[slot], menu.field_7761.get(slot).method_7677().method_7947(), "slot " + slot);
		}
	}
}
