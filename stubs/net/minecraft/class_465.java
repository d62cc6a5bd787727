// Stand-in for Minecraft 1.21.5's HandledScreen (class_465): the menu, the background size and position. The size
// fields are protected in the game; here they are public so that the example and the tests can read them.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 implements class_3936<T> {
	public int field_2792 = 176;
	public int field_2779 = 166;
	/**
	 * Stays 0; the game centres it in init.
	 */
	protected int field_2776;
	protected int field_2800;
	protected final T field_2797;

	public class_465(T handler, class_1661 inventory, class_2561 title) {
		super(title);
		this.field_2797 = handler;
	}

	@Override
	public T method_17577() {
		return field_2797;
	}

	protected abstract void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY);
}
