// Stand-in for Minecraft 1.21.5's FeatureSet (class_7699).
package net.minecraft;

public final class class_7699 {
	class_7699() {
	}
}
