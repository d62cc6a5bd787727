// Stand-in for Minecraft 1.21.5's NbtComponent (class_9279): custom data; of and copyNbt copy the compound.
package net.minecraft;

public final class class_9279 {
	private final class_2487 nbt;

	private class_9279(class_2487 nbt) {
		this.nbt = nbt;
	}

	public static class_9279 method_57456(class_2487 nbt) {
		return new class_9279(nbt.method_10707());
	}

	public class_2487 method_57461() {
		return nbt.method_10707();
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof class_9279 component && nbt.equals(component.nbt);
	}

	@Override
	public int hashCode() {
		return nbt.hashCode();
	}

	@Override
	public String toString() {
		return nbt.toString();
	}
}
