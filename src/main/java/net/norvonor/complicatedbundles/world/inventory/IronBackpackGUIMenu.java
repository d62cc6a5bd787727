package net.norvonor.complicatedbundles.world.inventory;

import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_2540;

/**
 * The iron bundle's menu: 18 container slots, 9 a row, then the player's 36 slots.
 */
public class IronBackpackGUIMenu extends SizedBackpackGUIMenu {
	/**
	 * 18 slots in 9 columns make 2 rows; this count, the one in the super call and the screen
	 * height of 149 must agree.
	 */
	public IronBackpackGUIMenu(int id, class_1661 inv) {
		this(id, inv, new class_1277(18));
		atPlayer(inv);
	}

	/**
	 * The position, and a trailing hand byte if present, come from the buffer.
	 */
	public IronBackpackGUIMenu(int id, class_1661 inv, class_2540 extraData) {
		this(id, inv, new class_1277(18), extraData);
	}

	public IronBackpackGUIMenu(int id, class_1661 inv, class_1263 container, class_2540 extraData) {
		super(ComplicatedBundlesModMenus.IRON_BACKPACK_GUI, id, inv, container, 18, 9, extraData);
	}

	public IronBackpackGUIMenu(int id, class_1661 inv, class_1263 container) {
		this(id, inv, container, null);
	}

	public static void screenInit() {
	}
}
