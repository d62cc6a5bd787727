/*
 * Backs a 44-slot inventory with data stored on the item stack, so the contents travel with the
 * item. On use, the superclass use runs first, then a class_3222 entity gets a menu from
 * createMenuProvider built around the stack in the used hand. createMenu fills the inventory from
 * the list under "inventory_diamond_bundle" and hooks a callback that rewrites that list from the
 * inventory. It returns a DiamondBackpackGUIMenu holding the inventory and a buffer with the
 * entity's method_24515 value and a hand flag.
 */
package net.norvonor.complicatedbundles.item;

import com.mojang.serialization.DataResult;

import io.netty.buffer.Unpooled;

import java.util.Optional;

import net.norvonor.complicatedbundles.world.inventory.DiamondBackpackGUIMenu;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1814;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2509;
import net.minecraft.class_2520;
import net.minecraft.class_2540;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3908;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class DiamondBundleItem extends class_1792 {

    public DiamondBundleItem(class_1792.class_1793 properties) {
        super(properties.method_7894(class_1814.field_8903).method_7889(1));
    }

    /**
     * The stack captured here is the one createMenu reads from and the save callback writes to.
     */
    private class_3908 createMenuProvider(class_1799 stack, class_1657 entity, class_1268 hand) {
        return new class_3908() {
            @Override
            public class_2561 method_5476() {
                return class_2561.method_43470("Diamond Bundle");
            }

            @Override
            public class_1703 createMenu(int id, class_1661 playerInventory, class_1657 player) {
                class_2540 packetBuffer = new class_2540(Unpooled.buffer());
                packetBuffer.method_10807(entity.method_24515());
                // The hand flag follows the method_24515 value in the buffer: 0 for field_5808, 1
                // for any other hand.
                packetBuffer.method_52997(hand == class_1268.field_5808 ? 0 : 1);

                class_1277 inventory = new class_1277(44) {
                    @Override
                    public int method_5444() {
                        return 64;
                    }
                };

                class_9279 nbtComponent = stack.method_58694(class_9334.field_49628);
                if (nbtComponent != null) {
                    class_2487 rootTag = nbtComponent.method_57461();
                    Optional<class_2499> inventoryTagOpt = rootTag.method_10554("inventory_diamond_bundle");
                    inventoryTagOpt.ifPresent(itemsTag -> {
                        // The bound caps reading at 44 entries; a list of 10 fills slots 0 to 9
                        // and leaves 10 to 43 empty.
                        for (int i = 0; i < Math.min(itemsTag.size(), 44); i++) {
                            class_2520 itemTag = itemsTag.method_10534(i);
                            // Entries that are not compounds are skipped without shifting later
                            // entries, since slot is taken from i.
                            if (itemTag instanceof class_2487) {
                                int slot = i;
                                // A failed parse gives an empty result(), so the slot keeps its
                                // empty start value.
                                class_1799.field_24671.parse(class_2509.field_11560, (class_2487) itemTag).result()
                                        .ifPresent(itemStack -> inventory.method_5447(slot, itemStack));
                            }
                        }
                    });
                }

                // On each call the callback writes all 44 slots back, one list entry per slot in
                // slot order.
                inventory.method_5489(inv -> {
                    class_2499 itemsTag = new class_2499();
                    for (class_1799 itemStack : inventory) {
                        if (!itemStack.method_7960()) {
                            DataResult<class_2520> result = class_1799.field_24671.encodeStart(class_2509.field_11560, itemStack);
                            result.result().ifPresent(itemsTag::add);
                        } else {
                            // Empty slots become empty compounds so indices line up on the next
                            // load.
                            itemsTag.add(new class_2487());
                        }
                    }

                    class_2487 rootTag = new class_2487();
                    rootTag.method_10566("inventory_diamond_bundle", itemsTag);
                    // The component is replaced with a root holding only this key.
                    stack.method_57379(class_9334.field_49628, class_9279.method_57456(rootTag));
                });

                return new DiamondBackpackGUIMenu(id, playerInventory, inventory, packetBuffer);
            }
        };
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 entity, class_1268 hand) {
        // The superclass result is discarded.
        super.method_7836(world, entity, hand);
        if (entity instanceof class_3222 serverPlayer) {
            // Only the server player opens the menu. The use succeeds on both sides, so the
            // interaction does not go on to the other hand.
            serverPlayer.method_17355(createMenuProvider(serverPlayer.method_5998(hand), entity, hand));
        }
        return class_1269.field_5812;
    }
}
