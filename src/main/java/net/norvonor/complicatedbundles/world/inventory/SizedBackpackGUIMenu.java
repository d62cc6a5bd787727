package net.norvonor.complicatedbundles.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.minecraft.class_1263;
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
import net.minecraft.class_3917;

/**
 * The menu of the copper, iron, diamond and netherite bundles, built like GoldBackpackGUIMenu. Slot
 * order fixes the indices the other methods rely on: 0 to size - 1 are the backpack container, then
 * come the player's 27 main slots, then the 9 hotbar slots.
 */
public abstract class SizedBackpackGUIMenu extends class_1703 implements ComplicatedBundlesModMenus.MenuAccessor {
	// Holds at most containerSize + 1 distinct keys; new keys beyond that are ignored
	public final Map<String, Object> menuState = new HashMap<>() {
		@Override
		public Object put(String key, Object value) {
			// A key that is already present can always be overwritten; a refused new key returns
			// null, as a first put of that key would.
			if (!containsKey(key) && size() >= containerSize + 1) return null;
			return super.put(key, value);
		}
	};
	public final class_1937 world;
	public final class_1657 entity;
	public int x, y, z;
	/**
	 * This default stays unless atPlayer or extra data with a position replaces it.
	 */
	private class_3914 access = class_3914.field_17304;
	private final class_1263 inventory;
	private final Map<Integer, class_1735> customSlots = new HashMap<>();
	private boolean bound = false;
	private Supplier<Boolean> boundItemMatcher = null;
	private class_1799 boundItem = null;
	private final int containerSize;

	/**
	 * For the (id, inventory) constructors: the position is the player's, cut to int toward zero.
	 */
	protected void atPlayer(class_1661 inv) {
		// Casting cuts toward zero, so -3.5 becomes -3, not -4.
		this.x = (int) inv.field_7546.method_23317();
		this.y = (int) inv.field_7546.method_23318();
		this.z = (int) inv.field_7546.method_23321();
		// This uses the truncated fields, so the access position and x, y, z always agree.
		access = class_3914.method_17392(inv.field_7546.method_37908(), new class_2338(x, y, z));
	}

	protected SizedBackpackGUIMenu(class_3917<?> type, int id, class_1661 inv, class_1263 container, int size, int columns, class_2540 extraData) {
		super(type, id);
		this.entity = inv.field_7546;
		this.world = inv.field_7546.method_37908();
		// The container must have at least size slots, since slot si refers to container index si.
		this.inventory = container;
		this.containerSize = size;
		// Backpack grid: columns slots a row from (8, 18), 18 pixels apart. The player's slots sit
		// 13 pixels below it, centred.
		for (int si = 0; si < size; ++si) {
			// With 11 columns, slot 12 sits in column 1 of row 1, at x = 26 and y = 36.
			this.customSlots.put(si, this.method_7621(new class_1735(inventory, si, 8 + (si % columns) * 18, 18 + (si / columns) * 18)));
		}
		// Each column beyond 9 moves the player grid 9 pixels, half a slot, to the right; 11
		// columns give 26. Fewer than 9 move it left.
		int left = 8 + (columns - 9) * 9;
		// Rows round up: 44 slots in 11 columns are 4 rows and 45 would be 5, so top = 18 + 72 +
		// 13 = 103 for 44.
		int top = 18 + (size + columns - 1) / columns * 18 + 13;
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj) {
				// Player rows take inventory indices 9-35.
				this.method_7621(new class_1735(inv, sj + (si + 1) * 9, left + sj * 18, top + si * 18));
			}
		for (int si = 0; si < 9; ++si) {
			// Hotbar indices 0-8 sit in one row below the three inventory rows.
			this.method_7621(new class_1735(inv, si, left + si * 18, top + 58));
		}
		class_2338 pos = null;
		// Without extra data the position is left for atPlayer, which the short constructors call
		// after this one, or stays 0.
		if (extraData != null) {
			// Reading the position consumes its bytes, so the check below sees only what follows
			// it.
			pos = extraData.method_10811();
			this.x = pos.method_10263();
			this.y = pos.method_10264();
			this.z = pos.method_10260();
			access = class_3914.method_17392(world, pos);
		}
		if (pos != null) {
			// A trailing byte names the hand holding the item this menu is bound to: 0 for the main hand.
			if (extraData.readableBytes() == 1) {
				byte hand = extraData.readByte();
				// Any byte other than 0 selects the off hand.
				class_1799 itemstack = hand == 0 ? this.entity.method_6047() : this.entity.method_6079();
				this.boundItem = itemstack;
				// By identity: the menu stays valid only while that same stack object stays in that hand.
				this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.method_6047() : this.entity.method_6079());
				bound = true;
			}
		}
	}

	/**
	 * A bound menu ignores the player argument; the matcher checks the hands of this.entity.
	 */
	@Override
	public boolean method_7597(class_1657 player) {
		// When bound, only the held-stack check decides, and the container's own check is skipped.
		if (this.bound && this.boundItemMatcher != null)
			return this.boundItemMatcher.get();
		return this.inventory.method_5443(player);
	}

	@Override
	public class_1799 method_7601(class_1657 playerIn, int index) {
		class_1799 result = class_1799.field_8037;
		class_1735 slot = this.field_7761.get(index);
		if (slot != null && slot.method_7681()) {
			class_1799 stack = slot.method_7677();
			// Copied before any merge, so result keeps the original count for the comparison below
			// and is what the caller receives.
			result = stack.method_7972();
			// Backpack slots empty into the player's slots, starting from the last hotbar slot and
			// working backward.
			if (index < containerSize) {
				if (!this.method_7616(stack, containerSize, this.field_7761.size(), true)) {
					return class_1799.field_8037;
				}
				slot.method_7670(stack, result);
			} else if (this.boundItem != null && stack == this.boundItem) {
				// The backpack item itself may not be moved into its own inventory
				return class_1799.field_8037;
			} else if (!this.method_7616(stack, 0, containerSize, false)) {
				// When the backpack has no room, items move between the main inventory and the
				// hotbar instead.
				if (index < containerSize + 27) {
					// containerSize + 27 is the first hotbar slot, 45 for an 18-slot bundle.
					if (!this.method_7616(stack, containerSize + 27, this.field_7761.size(), true)) {
						return class_1799.field_8037;
					}
				} else if (!this.method_7616(stack, containerSize, containerSize + 27, false)) {
					return class_1799.field_8037;
				}
				// Any move that skips the backpack returns empty, even when items did move.
				return class_1799.field_8037;
			}
			if (stack.method_7960()) {
				slot.method_53512(class_1799.field_8037);
			} else {
				slot.method_7668();
			}
			// An unchanged count means nothing moved, so empty is returned.
			if (stack.method_7947() == result.method_7947()) {
				return class_1799.field_8037;
			}
			slot.method_7667(playerIn, stack);
		}
		return result;
	}

	@Override
	public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
		// Block hotbar swaps that would move the bound backpack item, on either side of the swap.
		if (clickType == class_1713.field_7791 && this.boundItem != null && slotId >= 0 && slotId < this.field_7761.size()) {
			class_1799 slotItem = this.field_7761.get(slotId).method_7677();
			class_1799 hotbarItem = player.method_31548().method_5438(button);
			// Compared by identity, as the matcher is.
			if (slotItem == this.boundItem || hotbarItem == this.boundItem) return;
		}
		super.method_7593(slotId, button, clickType, player);
	}

	/**
	 * Moves stack into slots [start, end), shrinking it in place. With reverse set, it walks from
	 * end - 1 down to start. Returns true if any items moved, even if some are left over.
	 */
	@Override
	protected boolean method_7616(class_1799 stack, int start, int end, boolean reverse) {
		boolean merged = false;
		int cursor = reverse ? end - 1 : start;
		// The first pass only tops up matching non-empty stacks, and only for stackable items.
		if (stack.method_7946()) {
			while (!stack.method_7960() && (reverse ? cursor >= start : cursor < end)) {
				class_1735 slot = this.field_7761.get(cursor);
				class_1799 existing = slot.method_7677();
				if (!existing.method_7960() && class_1799.method_31577(stack, existing)) {
					// total may exceed the limit: 40 existing plus 32 with a limit of 64 fills the
					// slot and leaves 8 in stack.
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
				cursor += reverse ? -1 : 1;
			}
		}
		// The second pass places the rest into the first empty slot that accepts it, up to that
		// slot's limit. Any surplus stays in stack.
		if (!stack.method_7960()) {
			cursor = reverse ? end - 1 : start;
			while (reverse ? cursor >= start : cursor < end) {
				class_1735 slot = this.field_7761.get(cursor);
				if (slot.method_7677().method_7960() && slot.method_7680(stack)) {
					slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), slot.method_7676(stack))));
					merged = true;
					break;
				}
				cursor += reverse ? -1 : 1;
			}
		}
		return merged;
	}

	@Override
	public void method_7595(class_1657 playerIn) {
		super.method_7595(playerIn);
	}

	@Override
	public Map<Integer, class_1735> getSlots() {
		// A read-only view of the backpack slots only.
		return Collections.unmodifiableMap(customSlots);
	}

	@Override
	public Map<String, Object> getMenuState() {
		// The live map is returned, so writes from callers still go through the key cap.
		return menuState;
	}
}
