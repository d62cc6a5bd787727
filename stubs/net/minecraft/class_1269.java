// Stand-in for Minecraft 1.21.5's ActionResult (class_1269): only PASS, the result of a plain item's use.
package net.minecraft;

public interface class_1269 {
	class_9859 field_5811 = new class_9859();

	record class_9859() implements class_1269 {
	}
}
