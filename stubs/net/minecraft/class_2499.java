// Stand-in for Minecraft 1.21.5's NbtList (class_2499): an ordered list of NBT elements.
package net.minecraft;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * No set or remove here, unlike the game's list.
 */
public final class class_2499 extends AbstractList<class_2520> implements class_2520 {
	private final List<class_2520> value = new ArrayList<>();

	public class_2520 method_10534(int index) {
		return value.get(index);
	}

	@Override
	public class_2520 get(int index) {
		return value.get(index);
	}

	@Override
	public void add(int index, class_2520 element) {
		value.add(index, element);
	}

	@Override
	public int size() {
		return value.size();
	}

	@Override
	public class_2499 method_10707() {
		class_2499 copy = new class_2499();
		value.forEach(element -> copy.add(element.method_10707()));
		return copy;
	}
}
