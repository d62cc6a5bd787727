/*
 * Builds a menu that pairs a 27-slot container with the player's 27 main-inventory slots and 9
 * hotbar slots, registered in that order so menu indices 0–26, 27–53 and 54–62 cover each group.
 * When the buffer constructors find exactly one byte after the position, they bind the menu to the
 * stack in one hand. From then on, the validity check, shift-moves and hotbar swaps all compare
 * against that stack by object identity. Shift-moves use a local merge routine that tops up
 * matching stacks first and then fills at most one empty slot.
 */
package net.norvonor.complicatedbundles.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3914;

public class GoldBackpackGUIMenu extends class_1703 implements ComplicatedBundlesModMenus.MenuAccessor {
	// Holds at most 28 distinct keys; new keys beyond that are ignored
	public final Map<String, Object> menuState = new HashMap<>() {
		@Override
		public Object put(String key, Object value) {
			// A key already present is always overwritten, even when 28 are held, so the cap
			// limits only growth. A refused key returns null, the same result as a first insert,
			// so callers cannot tell the two apart by the return value.
			if (!containsKey(key) && size() >= 28) return null;
			return super.put(key, value);
		}
	};
	public final class_1937 world;
	public final class_1657 entity;
	public int x, y, z;
	/**
	 * Keeps the class_3914.field_17304 default unless a constructor supplies a world and a
	 * position.
	 */
	private class_3914 access = class_3914.field_17304;
	private final class_1263 inventory;
	/**
	 * Container slots keyed by their container index 0–26; filled only in the main constructor and
	 * exposed read-only through getSlots.
	 */
	private final Map<Integer, class_1735> customSlots = new HashMap<>();
	/**
	 * Set together by the buffer constructor: boundItem is the exact stack object found in the
	 * chosen hand, and the matcher re-checks that the same object is still there.
	 */
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private class_1799 boundItem = null;

	/**
	 * Builds a fresh 27-slot container first, then takes the position from the player's
	 * coordinates. Each coordinate is cast to int, which truncates toward zero, so -3.7 becomes -3
	 * rather than -4.
	 */
	public GoldBackpackGUIMenu(int id, class_1661 inv) {
		this(id, inv, new class_1277(27));
		this.x = (int) inv.field_7546.method_23317();
		this.y = (int) inv.field_7546.method_23318();
		this.z = (int) inv.field_7546.method_23321();
		access = class_3914.method_17392(inv.field_7546.method_37908(), new class_2338(x, y, z));
	}

	/**
	 * Same as the four-argument form with a fresh empty 27-slot container, so the buffer's
	 * position and hand byte are still read.
	 */
	public GoldBackpackGUIMenu(int id, class_1661 inv, class_2540 extraData) {
		this(id, inv, new class_1277(27), extraData);
	}

	/**
	 * The delegating call runs first, so all slots exist and entity and world are set before the
	 * buffer is read. With a null buffer, x, y and z stay 0 and access keeps its default.
	 */
	public GoldBackpackGUIMenu(int id, class_1661 inv, class_1263 container, class_2540 extraData) {
		this(id, inv, container);
		class_2338 pos = null;
		if (extraData != null) {
			pos = extraData.method_10811();
			this.x = pos.method_10263();
			this.y = pos.method_10264();
			this.z = pos.method_10260();
			access = class_3914.method_17392(world, pos);
		}
		// pos is non-null exactly when the buffer was, so this guards the read below. Zero or
		// several remaining bytes leave the menu unbound.
		if (pos != null) {
			// A trailing byte names the hand holding the item this menu is bound to
			if (extraData.readableBytes() == 1) {
				byte hand = extraData.readByte();
				// A hand byte of 0 selects method_6047's stack; any other value selects
				// method_6079's.
				class_1799 itemstack = hand == 0 ? this.entity.method_6047() : this.entity.method_6079();
				this.boundItem = itemstack;
				// Compares with ==, so an equal copy or a different stack in that hand no longer
				// counts as the bound item.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.method_6047() : this.entity.method_6079());
				bound = true;
			}
		}
	}

	/**
	 * Registers the container slots, then the main inventory, then the hotbar; other methods rely
	 * on this order through the fixed bounds 27 and 54. Container slots 0–5 form a two-column
	 * block at x 8 and 26, filled column by column. Slots 6–26 form a 7-wide grid from x 44,
	 * filled row by row at y 15, 33 and 51.
	 */
	public GoldBackpackGUIMenu(int id, class_1661 inv, class_1263 container) {
		super(ComplicatedBundlesModMenus.GOLD_BACKPACK_GUI, id);
		this.entity = inv.field_7546;
		this.world = inv.field_7546.method_37908();
		this.inventory = container;
		this.customSlots.put(0, this.method_7621(new class_1735(inventory, 0, 8, 15) {
            private final int slot = 0;
            private int x = GoldBackpackGUIMenu.this.x;
            private int y = GoldBackpackGUIMenu.this.y;
        }));
		this.customSlots.put(1, this.method_7621(new class_1735(inventory, 1, 8, 33) {
			private final int slot = 1;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(2, this.method_7621(new class_1735(inventory, 2, 8, 51) {
			private final int slot = 2;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(3, this.method_7621(new class_1735(inventory, 3, 26, 15) {
			private final int slot = 3;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(4, this.method_7621(new class_1735(inventory, 4, 26, 33) {
			private final int slot = 4;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(5, this.method_7621(new class_1735(inventory, 5, 26, 51) {
			private final int slot = 5;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(6, this.method_7621(new class_1735(inventory, 6, 44, 15) {
			private final int slot = 6;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(7, this.method_7621(new class_1735(inventory, 7, 62, 15) {
			private final int slot = 7;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(8, this.method_7621(new class_1735(inventory, 8, 80, 15) {
			private final int slot = 8;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));

		this.customSlots.put(9, this.method_7621(new class_1735(inventory, 9, 98, 15) {
			private final int slot = 9;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));

		this.customSlots.put(10, this.method_7621(new class_1735(inventory, 10, 116, 15) {
			private final int slot = 10;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));

		this.customSlots.put(11, this.method_7621(new class_1735(inventory, 11, 134, 15) {
			private final int slot = 11;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));

		this.customSlots.put(12, this.method_7621(new class_1735(inventory, 12, 152, 15) {
			private final int slot = 12;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));

		this.customSlots.put(13, this.method_7621(new class_1735(inventory, 13, 44, 33) {
			private final int slot = 13;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));

		this.customSlots.put(14, this.method_7621(new class_1735(inventory, 14, 62, 33) {
			private final int slot = 14;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));

		this.customSlots.put(15, this.method_7621(new class_1735(inventory, 15, 80, 33) {
			private final int slot = 15;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(16, this.method_7621(new class_1735(inventory, 16, 98, 33) {
			private final int slot = 16;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(17, this.method_7621(new class_1735(inventory, 17, 116, 33) {
			private final int slot = 17;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(18, this.method_7621(new class_1735(inventory, 18, 134, 33) {
			private final int slot = 18;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(19, this.method_7621(new class_1735(inventory, 19, 152, 33) {
			private final int slot = 19;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(20, this.method_7621(new class_1735(inventory, 20, 44, 51) {
			private final int slot = 20;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(21, this.method_7621(new class_1735(inventory, 21, 62, 51) {
			private final int slot = 21;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(22, this.method_7621(new class_1735(inventory, 22, 80, 51) {
			private final int slot = 22;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(23, this.method_7621(new class_1735(inventory, 23, 98, 51) {
			private final int slot = 23;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(24, this.method_7621(new class_1735(inventory, 24, 116, 51) {
			private final int slot = 24;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(25, this.method_7621(new class_1735(inventory, 25, 134, 51) {
			private final int slot = 25;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		this.customSlots.put(26, this.method_7621(new class_1735(inventory, 26, 152, 51) {
			private final int slot = 26;
			private int x = GoldBackpackGUIMenu.this.x;
			private int y = GoldBackpackGUIMenu.this.y;
		}));
		// Main-inventory rows use player indices 9–35: for si 1 and sj 2, the index is 2 + 2*9 =
		// 20, placed at x 8 + 36 = 44 and y 76 + 18 = 94.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj) {
				this.method_7621(new class_1735(inv, sj + (si + 1) * 9, 8 + sj * 18, 76 + si * 18));
			}
		// Hotbar indices 0–8 come last, at menu indices 54–62 on the row at y 134.
		for (int si = 0; si < 9; ++si) {
			this.method_7621(new class_1735(inv, si, 8 + si * 18, 134));
		}
	}

	/**
	 * While bound, validity depends only on the matcher and the container's own check is skipped;
	 * unbound menus defer to the container with the player.
	 */
	@Override
	public boolean method_7597(class_1657 player) {
		if (this.bound && this.boundItemMatcher != null)
			return this.boundItemMatcher.get();
		return this.inventory.method_5443(player);
	}

	/**
	 * Returns a copy of the slot's stack as it was before the move, or the empty stack when
	 * nothing moved or the move is refused.
	 */
	@Override
	public class_1799 method_7601(class_1657 playerIn, int index) {
		class_1799 result = class_1799.field_8037;
		class_1735 slot = this.field_7761.get(index);
		if (slot != null && slot.method_7681()) {
			class_1799 stack = slot.method_7677();
			result = stack.method_7972();
			// From the container, items go to player slots 27 onward in reverse, so the hotbar end
			// is tried first.
			if (index < 27) {
				if (!this.method_7616(stack, 27, this.field_7761.size(), true)) {
					return class_1799.field_8037;
				}
				slot.method_7670(stack, result);
			} else if (this.boundItem != null && stack == this.boundItem) {
				// The backpack item itself may not be moved into its own inventory
				return class_1799.field_8037;
			} else if (!this.method_7616(stack, 0, 27, false)) {
				// Reached only when nothing fit in the container: main-inventory items then go to
				// the hotbar and hotbar items to the main inventory. Both paths return the empty
				// stack, so the clean-up below runs only after moves into or out of the container.
				if (index < 54) {
					if (!this.method_7616(stack, 54, this.field_7761.size(), true)) {
						return class_1799.field_8037;
					}
				} else if (!this.method_7616(stack, 27, 54, false)) {
					return class_1799.field_8037;
				}
				return class_1799.field_8037;
			}
			// The source slot is emptied if the stack ran out, otherwise marked as changed with
			// its remainder.
			if (stack.method_7960()) {
				slot.method_53512(class_1799.field_8037);
			} else {
				slot.method_7668();
			}
			// Equal counts mean nothing actually left the slot.
			if (stack.method_7947() == result.method_7947()) {
				return class_1799.field_8037;
			}
			slot.method_7667(playerIn, stack);
		}
		return result;
	}

	/**
	 * Other click types, negative slot ids and unbound menus go straight to the superclass.
	 */
	@Override
	public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
		// Block hotbar swaps that would move the bound backpack item
		if (clickType == class_1713.field_7791 && this.boundItem != null && slotId >= 0 && slotId < this.field_7761.size()) {
			class_1799 slotItem = this.field_7761.get(slotId).method_7677();
			// button is used as an index into the player's inventory; if either side of the swap
			// is the bound stack by identity, the click is dropped silently.
			class_1799 hotbarItem = player.method_31548().method_5438(button);
			if (slotItem == this.boundItem || hotbarItem == this.boundItem) return;
		}
		super.method_7593(slotId, button, clickType, player);
	}

	/**
	 * start is inclusive and end exclusive in both directions. Returns true when any items moved,
	 * even if some remain in stack.
	 */
	protected boolean method_7616(class_1799 stack, int start, int end, boolean reverse) {
		boolean merged = false;
		int cursor = start;
		if (reverse) cursor = end - 1;
		// The first pass runs only when method_7946 holds: it tops up non-empty slots that
		// method_31577 reports as matching, walking from start, or from end - 1 when reverse.
		if (stack.method_7946()) {
			while (!stack.method_7960() && (reverse ? cursor >= start : cursor < end)) {
				class_1735 slot = this.field_7761.get(cursor);
				class_1799 existing = slot.method_7677();
				if (!existing.method_7960() && class_1799.method_31577(stack, existing)) {
					// With a limit of 64, existing 40 plus 30 gives 70, so the stack drops by 24
					// to 6 and the slot becomes 64. Existing 40 plus 20 gives 60, so the slot
					// takes all of it and the stack drops to 0.
					int total = existing.method_7947() + stack.method_7947();
					int maxCount = slot.method_7676(existing);
					if (total <= maxCount) {
						stack.method_7939(0);
						existing.method_7939(total);
						slot.method_7673(existing);
						merged = true;
					} else if (existing.method_7947() < maxCount) {
						stack.method_7934(maxCount - existing.method_7947());
						existing.method_7939(maxCount);
						slot.method_7673(existing);
						merged = true;
					}
				}
				if (reverse) {
					--cursor;
				} else {
					++cursor;
				}
			}
		}
		// The second pass places the remainder into the first empty slot that accepts it, scanning
		// in the same direction.
		if (!stack.method_7960()) {
			cursor = reverse ? end - 1 : start;
			while (reverse ? cursor >= start : cursor < end) {
				class_1735 slot = this.field_7761.get(cursor);
				class_1799 existing = slot.method_7677();
				if (existing.method_7960() && slot.method_7680(stack)) {
					int limit = slot.method_7676(stack);
					// Takes only min(count, limit) and stops after one slot, so a 64 stack meeting
					// a slot limited to 16 places 16 and keeps 48.
					slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), limit)));
					merged = true;
					break;
				}
				if (reverse) {
					--cursor;
				} else {
					++cursor;
				}
			}
		}
		return merged;
	}

	/**
	 * Adds nothing to the superclass; the container is neither cleared nor handed back to the
	 * player here.
	 */
	@Override
	public void method_7595(class_1657 playerIn) {
		super.method_7595(playerIn);
	}

    public static void screenInit() {}

	/**
	 * Covers only the 27 container slots keyed 0–26, not the player slots, as a read-only view of
	 * customSlots.
	 */
	@Override
	public Map<Integer, class_1735> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	/**
	 * Returns the live map, not a copy, so callers' puts are subject to the 28-key cap.
	 */
	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}
}
