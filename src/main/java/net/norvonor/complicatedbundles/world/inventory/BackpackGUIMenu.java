package net.norvonor.complicatedbundles.world.inventory;

import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_2540;

/**
 * The copper bundle's menu: 9 container slots, 9 a row, then the player's 36 slots.
 */
public class BackpackGUIMenu extends SizedBackpackGUIMenu {
	/**
	 * Without extra data the menu is never bound, and atPlayer sets its position after the main
	 * constructor has run.
	 */
	public BackpackGUIMenu(int id, class_1661 inv) {
		this(id, inv, new class_1277(9));
		atPlayer(inv);
	}

	public BackpackGUIMenu(int id, class_1661 inv, class_2540 extraData) {
		this(id, inv, new class_1277(9), extraData);
	}

	public BackpackGUIMenu(int id, class_1661 inv, class_1263 container, class_2540 extraData) {
		super(ComplicatedBundlesModMenus.BACKPACK_GUI, id, inv, container, 9, 9, extraData);
	}

	/**
	 * A null extraData leaves x, y and z at 0 and the menu unbound.
	 */
	public BackpackGUIMenu(int id, class_1661 inv, class_1263 container) {
		this(id, inv, container, null);
	}

	public static void screenInit() {
	}
}
