// Stand-in for Minecraft 1.21.5's ScreenHandler (class_1703): slots numbered in order; onSlotClick handles QUICK_MOVE
// and SWAP with a hotbar slot, and does nothing for other clicks.
package net.minecraft;

public abstract class class_1703 {
	public final class_2371<class_1735> field_7761 = class_2371.method_10211();
	private final class_3917<?> field_17493;

	protected class_1703(class_3917<?> type, int syncId) {
		this.field_17493 = type;
	}

	public class_3917<?> method_17358() {
		if (field_17493 == null) {
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		}
		return field_17493;
	}

	protected class_1735 method_7621(class_1735 slot) {
		slot.field_7874 = field_7761.size();
		field_7761.add(slot);
		return slot;
	}

	public abstract boolean method_7597(class_1657 player);

	public abstract class_1799 method_7601(class_1657 player, int slot);

	protected abstract boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean fromLast);

	public void method_7595(class_1657 player) {
	}

	public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 player) {
		if (slotIndex < 0 || slotIndex >= field_7761.size()) {
			return;
		}
		class_1735 slot = field_7761.get(slotIndex);
		if (actionType == class_1713.field_7794) {
			class_1799 moved = method_7601(player, slotIndex);
			while (!moved.method_7960() && slot.method_7677().method_7909() == moved.method_7909()) {
				moved = method_7601(player, slotIndex);
			}
		} else if (actionType == class_1713.field_7791) {
			class_1661 inventory = player.method_31548();
			class_1799 other = inventory.method_5438(button);
			class_1799 current = slot.method_7677();
			// Unlike the game, this swap never asks whether the slot's stack may be taken. It also
			// moves the whole hotbar stack in without splitting it down to the slot's limit.
			if (!other.method_7960() && !slot.method_7680(other)) {
				return;
			}
			inventory.method_5447(button, current);
			slot.method_53512(other);
			if (!current.method_7960()) {
				slot.method_7667(player, current);
			}
		}
	}
}
