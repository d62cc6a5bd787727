// Stand-in for Minecraft 1.21.5's SimpleRegistry (class_2370): the one registry class behind every stand-in registry.
package net.minecraft;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2370<T> implements class_7922<T> {
	private final class_5321<? extends class_2378<T>> key;
	private final Map<class_2960, T> entries = new LinkedHashMap<>();
	private final Map<T, class_2960> ids = new IdentityHashMap<>();

	public class_2370(class_5321<? extends class_2378<T>> key) {
		this.key = key;
	}

	<E extends T> E add(class_2960 id, E entry) {
		if (entries.containsKey(id)) {
			throw new IllegalStateException("Adding duplicate key '" + id + "' to registry " + key.method_29177());
		}
		entries.put(id, entry);
		ids.put(entry, id);
		return entry;
	}

	@Override
	public T method_63535(class_2960 id) {
		// Unknown ids give null here, even for the item registry; the game's item registry gives
		// its default entry.
		return entries.get(id);
	}

	@Override
	public class_2960 method_10221(T entry) {
		return ids.get(entry);
	}

	@Override
	public Set<class_2960> method_10235() {
		return Collections.unmodifiableSet(entries.keySet());
	}
}
