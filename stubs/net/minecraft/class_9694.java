// Stand-in for Minecraft 1.21.5's CraftingRecipeInput (class_9694), the mixin's argument; nothing here makes one.
package net.minecraft;

import java.util.List;

public final class class_9694 {
	private final List<class_1799> stacks;
	private final int stackCount;

	private class_9694(List<class_1799> stacks) {
		this.stacks = stacks;
		this.stackCount = (int) stacks.stream().filter(stack -> !stack.method_7960()).count();
	}

	public class_1799 method_59984(int slot) {
		return stacks.get(slot);
	}

	public int method_59990() {
		return stackCount;
	}
}
