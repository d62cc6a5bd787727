/*
 * Opens a gold, emerald or iron bundle and checks quick moves, hotbar swaps, the canUse check,
 * slot insertion and the menu-state map. Each test calls open first, which sets the shared player,
 * inventory and menu fields that the count and insert helpers read. The held bundle sits in
 * inventory slot 0. In menu numbering, the bundle's own slots take 0 to size - 1. Main slots 9 to
 * 35 follow at size to size + 26, and hotbar slots 0 to 8 at size + 27 to size + 35.
 */
package net.norvonor.complicatedbundles.world.inventory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;

import net.norvonor.complicatedbundles.TestGame;
import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

/**
 * The rules under the bundle menus, for each of the three implementations: the gold menu, the
 * emerald menu, and the sized menu behind copper, iron, diamond and netherite.
 */
class BackpackMenuRulesTest {
	/**
	 * Set only by open. JUnit builds a new test instance for each test, so nothing carries over
	 * between tests.
	 */
	class_3222 player;
	class_1661 inventory;
	class_1703 menu;

	@BeforeAll
	static void start() {
		TestGame.start();
	}

	void open(String tier) {
		player = TestGame.playerWith(tier + "_bundle");
		inventory = player.method_31548();
		menu = TestGame.use(player);
	}

	class_1799 stone(int count) {
		return new class_1799(TestGame.stone, count);
	}

	int count(int menuSlot) {
		return menu.field_7761.get(menuSlot).method_7677().method_7947();
	}

	/**
	 * Picks the open menu's class to reach its own insert method, passing false so filling runs
	 * from start to end. Any tier other than gold or emerald is cast to the sized menu.
	 */
	boolean insert(class_1799 stack, int start, int end) {
		if (menu instanceof GoldBackpackGUIMenu gold) {
			return gold.method_7616(stack, start, end, false);
		}
		if (menu instanceof EmeraldBackpackGUIMenu emerald) {
			return emerald.method_7616(stack, start, end, false);
		}
		return ((SizedBackpackGUIMenu) menu).method_7616(stack, start, end, false);
	}

	@ParameterizedTest
	@CsvSource({"gold, 27", "emerald, 36", "iron, 18"})
	void quickMoveRefusesTheBundleAndFallsBackBetweenMainInventoryAndHotbar(String tier, int size) {
		open(tier);
		class_1799 bundle = player.method_6047();
		// Menu slot size + 27 is hotbar slot 0, the held bundle. Its quick move must return empty
		// and leave the very same stack object there.
		assertTrue(menu.method_7601(player, size + 27).method_7960());
		assertSame(bundle, inventory.method_5438(0));

		// Menu slot size is main slot 9. Its 32 stone move into the backpack, and the returned
		// stack reports that count.
		assertEquals(32, menu.method_7601(player, size).method_7947());
		for (int slot = 0; slot < size; slot++) {
			menu.field_7761.get(slot).method_53512(stone(64));
		}
		// With the backpack full, the last main slot goes to the last hotbar slot, and that one back to main slot 9.
		inventory.method_5447(35, stone(10));
		assertTrue(menu.method_7601(player, size + 26).method_7960());
		assertEquals(10, inventory.method_5438(8).method_7947());
		menu.method_7601(player, size + 35);
		assertEquals(10, inventory.method_5438(9).method_7947());
		assertTrue(inventory.method_5438(8).method_7960());

		// Slots 1 to 35 are filled with 64 stone; slot 0 keeps the bundle. With the backpack also
		// full, main slot 9 has nowhere to go, so the move returns empty and the slot keeps 64.
		for (int slot = 1; slot < 36; slot++) {
			inventory.method_5447(slot, stone(64));
		}
		assertTrue(menu.method_7601(player, size).method_7960());
		assertEquals(64, inventory.method_5438(9).method_7947());
	}

	@ParameterizedTest
	@CsvSource({"gold, 27", "emerald, 36", "iron, 18"})
	void swapIsRefusedWhenEitherSideIsTheBundle(String tier, int size) {
		open(tier);
		class_1799 bundle = player.method_6047();
		inventory.method_5447(3, stone(4));
		menu.field_7761.get(0).method_53512(stone(2));
		// The first swap targets the bundle's own slot with hotbar slot 3. The second trades
		// backpack slot 0 with hotbar slot 0, which holds the bundle. Both must change nothing.
		menu.method_7593(size + 27, 3, class_1713.field_7791, player);
		menu.method_7593(0, 0, class_1713.field_7791, player);
		assertSame(bundle, inventory.method_5438(0));
		assertEquals(4, inventory.method_5438(3).method_7947());
		assertEquals(2, count(0));

		// Neither side is the bundle here, so the 2 stone in backpack slot 0 and the 4 stone in
		// hotbar slot 3 trade places.
		menu.method_7593(0, 3, class_1713.field_7791, player);
		assertEquals(4, count(0));
		assertEquals(2, inventory.method_5438(3).method_7947());
	}

	@ParameterizedTest
	@CsvSource({"gold, 27", "emerald, 36", "iron, 18"})
	void canUseFollowsTheHeldStackObjectAndUnboundMenusAskTheirContainer(String tier, int size) throws Exception {
		open(tier);
		assertTrue(menu.method_7597(player));
		// An equal copy in the main hand must fail the check, so the test expects the menu to be
		// bound to the original stack object rather than an equal one.
		player.method_6122(class_1268.field_5808, player.method_6047().method_7972());
		assertFalse(menu.method_7597(player));

		// An inventory that refuses every player. A menu built on it has no held bundle to follow,
		// so canUse must defer to this container and answer false.
		class_1277 refusing = new class_1277(size) {
			@Override
			public boolean method_5443(class_1657 user) {
				return false;
			}
		};
		// Reflection lets one line cover all three menu classes. getConstructor only finds a
		// public (int, inventory, container) constructor, so each class must declare one.
		class_1703 unbound = menu.getClass().getConstructor(int.class, class_1661.class, class_1263.class).newInstance(2, inventory, refusing);
		assertFalse(unbound.method_7597(player));
	}

	@ParameterizedTest
	@CsvSource({"gold, 27", "emerald, 36", "iron, 18"})
	void insertItemTopsUpMatchingStacksFirstAndReportsPartialMoves(String tier, int size) {
		open(tier);
		// Slot 1 holds 60 stone, so 10 stone first top it up to 64 and the other 6 go to empty
		// slot 0. Matching stacks across the whole range are filled before an empty slot is used.
		menu.field_7761.get(1).method_53512(stone(60));
		class_1799 stack = stone(10);
		assertTrue(insert(stack, 0, size));
		assertEquals(64, count(1));
		assertEquals(6, count(0));
		assertTrue(stack.method_7960());

		// Every slot is full except slot 1, which has room for 4. Inserting 10 moves 4 and leaves
		// 6, and still returns true because something moved. A second try moves nothing and
		// returns false.
		for (int slot = 0; slot < size; slot++) {
			menu.field_7761.get(slot).method_53512(stone(slot == 1 ? 60 : 64));
		}
		stack = stone(10);
		assertTrue(insert(stack, 0, size));
		assertEquals(6, stack.method_7947());
		assertFalse(insert(stack, 0, size));
	}

	@ParameterizedTest
	@CsvSource({"gold, 27", "emerald, 36", "iron, 18"})
	void menuStateDropsNewKeysPastItsCapAndSlotsAreReadOnly(String tier, int size) {
		open(tier);
		ComplicatedBundlesModMenus.MenuAccessor accessor = (ComplicatedBundlesModMenus.MenuAccessor) menu;
		Map<String, Object> state = accessor.getMenuState();
		// Puts key0 to key<size>, which is size + 1 entries (19 for iron). The assertions treat
		// that as the cap: a further new key is dropped silently, while replacing an existing key
		// still works.
		for (int key = 0; key <= size; key++) {
			state.put("key" + key, key);
		}
		state.put("past the cap", 0);
		assertEquals(size + 1, state.size());
		assertFalse(state.containsKey("past the cap"));
		state.put("key0", "replaced");
		assertEquals("replaced", state.get("key0"));
		// getSlots is expected to give a read-only view, so callers cannot add or replace slots
		// through it.
		assertThrows(UnsupportedOperationException.class, () -> accessor.getSlots().put(0, null));
	}
}
