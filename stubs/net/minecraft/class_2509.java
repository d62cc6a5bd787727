// Stand-in for Minecraft 1.21.5's NbtOps (class_2509): NBT is the only format here, so it converts only to itself.
package net.minecraft;

import com.mojang.serialization.DynamicOps;

public class class_2509 implements DynamicOps<class_2520> {
	public static final class_2509 field_11560 = new class_2509();

	protected class_2509() {
	}

	@Override
	@SuppressWarnings("unchecked")
	public <U> U convertTo(DynamicOps<U> outOps, class_2520 input) {
		if (outOps != this) {
			throw new UnsupportedOperationException("The stand-in converts NBT only to NBT");
		}
		return (U) input.method_10707();
	}
}
