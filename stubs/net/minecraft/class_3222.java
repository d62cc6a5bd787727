// Stand-in for Minecraft 1.21.5's ServerPlayerEntity (class_3222): openHandledScreen closes the open menu, builds the
// new one through the factory and keeps it open.
package net.minecraft;

import java.util.OptionalInt;

public class class_3222 extends class_1657 {
	private int screenHandlerSyncId;

	public class_3222(class_1937 world) {
		super(world);
	}

	@Override
	public OptionalInt method_17355(class_3908 factory) {
		if (field_7512 != null) {
			field_7512.method_7595(this);
			// The game leaves the inventory menu open, not null.
			field_7512 = null;
		}
		screenHandlerSyncId = screenHandlerSyncId % 100 + 1;
		class_1703 handler = factory.createMenu(screenHandlerSyncId, method_31548(), this);
		if (handler == null) {
			return OptionalInt.empty();
		}
		field_7512 = handler;
		return OptionalInt.of(screenHandlerSyncId);
	}
}
