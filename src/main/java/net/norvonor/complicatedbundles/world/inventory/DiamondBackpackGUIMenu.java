package net.norvonor.complicatedbundles.world.inventory;

import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_2540;

/**
 * The diamond bundle's menu: 44 container slots, 11 a row, then the player's 36 slots.
 */
public class DiamondBackpackGUIMenu extends SizedBackpackGUIMenu {
	/**
	 * 44 slots in 11 columns make 4 full rows; this count, the one in the super call and the
	 * screen size must agree.
	 */
	public DiamondBackpackGUIMenu(int id, class_1661 inv) {
		this(id, inv, new class_1277(44));
		atPlayer(inv);
	}

	/**
	 * The buffer supplies the position and, with one trailing byte, the hand that holds the bound
	 * item.
	 */
	public DiamondBackpackGUIMenu(int id, class_1661 inv, class_2540 extraData) {
		this(id, inv, new class_1277(44), extraData);
	}

	public DiamondBackpackGUIMenu(int id, class_1661 inv, class_1263 container, class_2540 extraData) {
		super(ComplicatedBundlesModMenus.DIAMOND_BACKPACK_GUI, id, inv, container, 44, 11, extraData);
	}

	public DiamondBackpackGUIMenu(int id, class_1661 inv, class_1263 container) {
		this(id, inv, container, null);
	}

	public static void screenInit() {
	}
}
