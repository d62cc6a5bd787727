// Stand-in for Minecraft 1.21.5's ItemStack (class_1799): an item, a count and components. Its CODEC writes
// {id, count, components: {"minecraft:custom_data": ...}} and fails on an entry that names no registered item.
package net.minecraft;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;

import java.util.HashMap;
import java.util.Map;

public final class class_1799 {
	public static final class_1799 field_8037 = new class_1799(null, 0, new HashMap<>());
	public static final Codec<class_1799> field_24671 = new Codec<>() {
		@Override
		public <T> DataResult<class_1799> parse(DynamicOps<T> ops, T input) {
			if (!(ops.convertTo(class_2509.field_11560, input) instanceof class_2487 nbt) || !(nbt.method_10580("id") instanceof class_2519 id)) {
				return DataResult.error(() -> "No item id");
			}
			class_1792 item = class_7923.field_41178.method_63535(class_2960.method_60654(id.value()));
			if (item == null) {
				return DataResult.error(() -> "Unknown item: " + id.value());
			}
			class_1799 stack = new class_1799(item, nbt.method_10580("count") instanceof class_2497 count ? count.value() : 1);
			// Only custom data is read back from components, while the game's codec decodes every
			// component the entry carries.
			if (nbt.method_10580("components") instanceof class_2487 components && components.method_10580("minecraft:custom_data") instanceof class_2487 data) {
				stack.method_57379(class_9334.field_49628, class_9279.method_57456(data));
			}
			return DataResult.success(stack);
		}

		@Override
		public <T> DataResult<T> encodeStart(DynamicOps<T> ops, class_1799 stack) {
			if (stack.method_7960()) {
				return DataResult.error(() -> "Empty stack");
			}
			class_2487 nbt = new class_2487();
			nbt.method_10566("id", class_2519.method_23256(class_7923.field_41178.method_10221(stack.item).toString()));
			nbt.method_10566("count", class_2497.method_23247(stack.count));
			class_9279 data = stack.method_58694(class_9334.field_49628);
			if (data != null) {
				class_2487 components = new class_2487();
				components.method_10566("minecraft:custom_data", data.method_57461());
				nbt.method_10566("components", components);
			}
			return DataResult.success(class_2509.field_11560.convertTo(ops, nbt));
		}
	};

	private final class_1792 item;
	private int count;
	private final Map<class_9331<?>, Object> components;

	public class_1799(class_1935 item) {
		this(item, 1);
	}

	public class_1799(class_1935 item, int count) {
		this(item.method_8389(), count, new HashMap<>());
	}

	private class_1799(class_1792 item, int count, Map<class_9331<?>, Object> components) {
		this.item = item;
		this.count = count;
		this.components = components;
	}

	public boolean method_7960() {
		return item == null || count <= 0;
	}

	// The game answers AIR for an empty stack; the stand-in has no AIR and answers null.
	public class_1792 method_7909() {
		return method_7960() ? null : item;
	}

	public int method_7947() {
		return method_7960() ? 0 : count;
	}

	public void method_7939(int count) {
		this.count = count;
	}

	public void method_7934(int amount) {
		method_7939(count - amount);
	}

	/**
	 * The limit comes from the item here. The game reads it from the stack's max stack size
	 * component, which can differ from stack to stack.
	 */
	public int method_7914() {
		return item.method_7882();
	}

	public boolean method_7946() {
		return method_7914() > 1;
	}

	public class_1799 method_7972() {
		return method_7960() ? field_8037 : new class_1799(item, count, new HashMap<>(components));
	}

	public class_1799 method_7971(int amount) {
		int taken = Math.min(amount, method_7947());
		class_1799 split = method_7972();
		split.method_7939(taken);
		method_7934(taken);
		return split;
	}

	@SuppressWarnings("unchecked")
	public <T> T method_58694(class_9331<? extends T> type) {
		return (T) components.get(type);
	}

	@SuppressWarnings("unchecked")
	public <T> T method_57379(class_9331<? super T> type, T value) {
		return (T) components.put(type, value);
	}

	public static boolean method_31577(class_1799 stack, class_1799 other) {
		if (stack.method_7960() || other.method_7960()) {
			return stack.method_7960() && other.method_7960();
		}
		return stack.item == other.item && stack.components.equals(other.components);
	}

	@Override
	public String toString() {
		return method_7947() + " " + (method_7960() ? "minecraft:air" : class_7923.field_41178.method_10221(item));
	}
}
