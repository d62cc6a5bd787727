package net.norvonor.complicatedbundles.world.inventory;

import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_2540;

/**
 * The netherite bundle's menu: 66 container slots, 11 a row, then the player's 36 slots.
 */
public class NetheriteBackpackGUIMenu extends SizedBackpackGUIMenu {
	/**
	 * 66 slots in 11 columns make 6 full rows; this count, the one in the super call and the
	 * screen height of 221 must agree.
	 */
	public NetheriteBackpackGUIMenu(int id, class_1661 inv) {
		this(id, inv, new class_1277(66));
		atPlayer(inv);
	}

	/**
	 * The position comes from the buffer, and a single trailing byte binds the menu to a held
	 * item.
	 */
	public NetheriteBackpackGUIMenu(int id, class_1661 inv, class_2540 extraData) {
		this(id, inv, new class_1277(66), extraData);
	}

	public NetheriteBackpackGUIMenu(int id, class_1661 inv, class_1263 container, class_2540 extraData) {
		super(ComplicatedBundlesModMenus.NETHERITE_BACKPACK_GUI, id, inv, container, 66, 11, extraData);
	}

	public NetheriteBackpackGUIMenu(int id, class_1661 inv, class_1263 container) {
		this(id, inv, container, null);
	}

	public static void screenInit() {
	}
}
