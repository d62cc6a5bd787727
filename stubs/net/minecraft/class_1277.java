// Stand-in for Minecraft 1.21.5's SimpleInventory (class_1277): a fixed list of stacks whose every change calls its listeners.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1277 implements class_1263 {
	public final class_2371<class_1799> field_5828;
	private final List<class_1265> listeners = new ArrayList<>();

	public class_1277(int size) {
		this.field_5828 = class_2371.method_10213(size, class_1799.field_8037);
	}

	public void method_5489(class_1265 listener) {
		listeners.add(listener);
	}

	@Override
	public int method_5439() {
		return field_5828.size();
	}

	@Override
	public class_1799 method_5438(int slot) {
		return slot >= 0 && slot < field_5828.size() ? field_5828.get(slot) : class_1799.field_8037;
	}

	@Override
	public void method_5447(int slot, class_1799 stack) {
		// The game caps the stored count to the slot limit here; this stub stores it unchanged.
		field_5828.set(slot, stack);
		method_5431();
	}

	@Override
	public void method_5431() {
		for (class_1265 listener : listeners) {
			listener.method_5453(this);
		}
	}

	@Override
	public boolean method_5443(class_1657 player) {
		return true;
	}
}
