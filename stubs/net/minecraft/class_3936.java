// Stand-in for Minecraft 1.21.5's ScreenHandlerProvider (class_3936).
package net.minecraft;

public interface class_3936<T extends class_1703> {
	T method_17577();
}
