// Stand-in for Minecraft 1.21.5's World (class_1937): only which side it is on.
package net.minecraft;

public abstract class class_1937 {
	public final boolean field_9236;

	protected class_1937(boolean isClient) {
		this.field_9236 = isClient;
	}

	public boolean method_8608() {
		return field_9236;
	}
}
