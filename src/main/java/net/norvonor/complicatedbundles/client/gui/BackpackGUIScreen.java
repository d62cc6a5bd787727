package net.norvonor.complicatedbundles.client.gui;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_465;

/**
 * The screen of every bundle menu: a plain background and a frame behind each slot, so it needs no
 * texture.
 */
@Environment(EnvType.CLIENT)
public class BackpackGUIScreen extends class_465<class_1703> {
	/**
	 * width and height replace the default size, so the background and the slot positions fit this
	 * menu.
	 */
	public BackpackGUIScreen(class_1703 menu, class_1661 inventory, class_2561 title, int width, int height) {
		super(menu, inventory, title);
		this.field_2792 = width;
		this.field_2779 = height;
	}

	@Override
	protected void method_2389(class_332 context, float deltaTicks, int mouseX, int mouseY) {
		context.method_25294(field_2776, field_2800, field_2776 + field_2792, field_2800 + field_2779, 0xFFC6C6C6);
		for (class_1735 slot : field_2797.field_7761) {
			// Each frame is 18 pixels each way, the same as the menus' slot pitch, so frames of
			// neighbouring slots touch.
			context.method_25294(field_2776 + slot.field_7873 - 1, field_2800 + slot.field_7872 - 1, field_2776 + slot.field_7873 + 17, field_2800 + slot.field_7872 + 17, 0xFF8B8B8B);
		}
	}
}
