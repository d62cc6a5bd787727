/*
 * Defines a menu that shows a 36-slot container above the player's own 27 main and 9 hotbar slots,
 * and exposes the container's slot objects plus a capped string-keyed state map through the
 * accessor interface. Every constructor chains down to the three-argument one, which builds all
 * slots; the others then set x, y, z and the position access. When the extra data carries a hand
 * byte, the menu is also bound to the stack held in that hand. Once bound, the menu stays valid
 * only while that same stack object is held, and both shift-clicks and the click type field_7791
 * refuse to move it. Shift-click transfers rely on the menu index ranges 0-35, 36-62 and 63-71 and
 * use a custom two-pass merge.
 */
package net.norvonor.complicatedbundles.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.norvonor.complicatedbundles.init.ComplicatedBundlesModMenus;
import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1713;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2540;
import net.minecraft.class_3914;

public class EmeraldBackpackGUIMenu extends class_1703 implements ComplicatedBundlesModMenus.MenuAccessor {
    // Holds at most 37 distinct keys; new keys beyond that are ignored
    public final Map<String, Object> menuState = new HashMap<>() {
        // Only put is overridden: a key already present is always updated even when the map is
        // full, while a 38th new key is dropped and put returns null.
        @Override
        public Object put(String key, Object value) {
            if (containsKey(key) || size() < 37)
                return super.put(key, value);
            return null;
        }
    };
    public final class_1937 world;
    public final class_1657 entity;
    public int x, y, z;
    /**
     * Starts as field_17304 and is replaced by a position-based access only in constructors that
     * know a position.
     */
    private class_3914 access = class_3914.field_17304;
    private final class_1263 inventory;
    /**
     * Maps each container index 0-35 to the slot object registered for it; filled once in the
     * three-argument constructor and shared read-only through getSlots.
     */
    private final Map<Integer, class_1735> customSlots = new HashMap<>();
    /**
     * bound, boundItemMatcher and boundItem are set together, and only by the extra-data
     * constructor when exactly one byte follows the position.
     */
    private boolean bound = false;
    private Supplier<Boolean> boundItemMatcher = null;
    private class_1799 boundItem = null;

    /**
     * The coordinates come from the player's position, and the int casts truncate toward zero, so
     * an x of -3.7 becomes -3, not -4.
     */
    public EmeraldBackpackGUIMenu(int id, class_1661 inv) {
        this(id, inv, new class_1277(36));
        this.x = (int) inv.field_7546.method_23317();
        this.y = (int) inv.field_7546.method_23318();
        this.z = (int) inv.field_7546.method_23321();
        access = class_3914.method_17392(inv.field_7546.method_37908(), new class_2338(x, y, z));
    }

    /**
     * Supplies a fresh 36-slot container, so the backpack contents start empty on this side.
     */
    public EmeraldBackpackGUIMenu(int id, class_1661 inv, class_2540 extraData) {
        this(id, inv, new class_1277(36), extraData);
    }

    /**
     * The position is read before the hand byte, so the byte is only seen if it follows the
     * position in the buffer.
     */
    public EmeraldBackpackGUIMenu(int id, class_1661 inv, class_1263 container, class_2540 extraData) {
        this(id, inv, container);
        class_2338 pos = null;
        if (extraData != null) {
            pos = extraData.method_10811();
            this.x = pos.method_10263();
            this.y = pos.method_10264();
            this.z = pos.method_10260();
            access = class_3914.method_17392(world, pos);
        }
        // pos is non-null only when extraData was non-null, so extraData is read here only in that
        // case.
        if (pos != null) {
            // Exactly one remaining byte selects binding; zero or several remaining bytes leave
            // the menu unbound.
            if (extraData.readableBytes() == 1) { // bound to item
                byte hand = extraData.readByte();
                class_1799 itemstack;
                // A hand byte of 0 picks method_6047, and any other value picks method_6079.
                if (hand == 0)
                    itemstack = this.entity.method_6047();
                else
                    itemstack = this.entity.method_6079();
                boundItem = itemstack;
                // The matcher compares object identity, not contents, so swapping in an equal but
                // different stack, or emptying the hand, makes it return false.
                boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.method_6047() : this.entity.method_6079());
                bound = true;
            }
        }
    }

    /**
     * Slots are added in a fixed order that the transfer code relies on: container slots 0-35
     * become menu indices 0-35, the player's 27 main slots become 36-62, and the 9 hotbar slots
     * become 63-71.
     */
    public EmeraldBackpackGUIMenu(int id, class_1661 inv, class_1263 container) {
        super(ComplicatedBundlesModMenus.EMERALD_BACKPACK_GUI, id);
        this.entity = inv.field_7546;
        this.world = inv.field_7546.method_37908();
        this.inventory = container;

        // Each container slot uses the same number as its map key and its container index; columns
        // are 18 apart and rows sit at 15, 33, 51 and 69.
        customSlots.put(0, this.method_7621(new class_1735(inventory, 0, 9, 15) {
            private final int slot = 0;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(1, this.method_7621(new class_1735(inventory, 1, 9, 33) {
            private final int slot = 1;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(2, this.method_7621(new class_1735(inventory, 2, 9, 51) {
            private final int slot = 2;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(3, this.method_7621(new class_1735(inventory, 3, 9, 69) {
            private final int slot = 3;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(4, this.method_7621(new class_1735(inventory, 4, 27, 69) {
            private final int slot = 4;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(5, this.method_7621(new class_1735(inventory, 5, 45, 69) {
            private final int slot = 5;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(6, this.method_7621(new class_1735(inventory, 6, 63, 69) {
            private final int slot = 6;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(7, this.method_7621(new class_1735(inventory, 7, 81, 69) {
            private final int slot = 7;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(8, this.method_7621(new class_1735(inventory, 8, 99, 69) {
            private final int slot = 8;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(9, this.method_7621(new class_1735(inventory, 9, 117, 69) {
            private final int slot = 9;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(10, this.method_7621(new class_1735(inventory, 10, 135, 69) {
            private final int slot = 10;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(11, this.method_7621(new class_1735(inventory, 11, 153, 69) {
            private final int slot = 11;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(12, this.method_7621(new class_1735(inventory, 12, 27, 51) {
            private final int slot = 12;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(13, this.method_7621(new class_1735(inventory, 13, 45, 51) {
            private final int slot = 13;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(14, this.method_7621(new class_1735(inventory, 14, 63, 51) {
            private final int slot = 14;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(15, this.method_7621(new class_1735(inventory, 15, 81, 51) {
            private final int slot = 15;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(16, this.method_7621(new class_1735(inventory, 16, 99, 51) {
            private final int slot = 16;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(17, this.method_7621(new class_1735(inventory, 17, 117, 51) {
            private final int slot = 17;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(18, this.method_7621(new class_1735(inventory, 18, 135, 51) {
            private final int slot = 18;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(19, this.method_7621(new class_1735(inventory, 19, 153, 51) {
            private final int slot = 19;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(20, this.method_7621(new class_1735(inventory, 20, 27, 33) {
            private final int slot = 20;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(21, this.method_7621(new class_1735(inventory, 21, 27, 15) {
            private final int slot = 21;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(22, this.method_7621(new class_1735(inventory, 22, 45, 33) {
            private final int slot = 22;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(23, this.method_7621(new class_1735(inventory, 23, 63, 33) {
            private final int slot = 23;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(24, this.method_7621(new class_1735(inventory, 24, 81, 33) {
            private final int slot = 24;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(25, this.method_7621(new class_1735(inventory, 25, 99, 33) {
            private final int slot = 25;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(26, this.method_7621(new class_1735(inventory, 26, 117, 33) {
            private final int slot = 26;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(27, this.method_7621(new class_1735(inventory, 27, 135, 33) {
            private final int slot = 27;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(28, this.method_7621(new class_1735(inventory, 28, 153, 33) {
            private final int slot = 28;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(29, this.method_7621(new class_1735(inventory, 29, 45, 15) {
            private final int slot = 29;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(30, this.method_7621(new class_1735(inventory, 30, 63, 15) {
            private final int slot = 30;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(31, this.method_7621(new class_1735(inventory, 31, 81, 15) {
            private final int slot = 31;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(32, this.method_7621(new class_1735(inventory, 32, 99, 15) {
            private final int slot = 32;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(33, this.method_7621(new class_1735(inventory, 33, 117, 15) {
            private final int slot = 33;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(34, this.method_7621(new class_1735(inventory, 34, 135, 15) {
            private final int slot = 34;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        customSlots.put(35, this.method_7621(new class_1735(inventory, 35, 153, 15) {
            private final int slot = 35;
            private int x = EmeraldBackpackGUIMenu.this.x;
            private int y = EmeraldBackpackGUIMenu.this.y;
        }));
        // For si = 1 and sj = 2 the player index is 2 + 2 * 9 = 20, placed at (9 + 36, 93 + 18) =
        // (45, 111); player indices 9-35 fill this grid.
        for (int si = 0; si < 3; ++si)
            for (int sj = 0; sj < 9; ++sj) {
                this.method_7621(new class_1735(inv, sj + (si + 1) * 9, 9 + sj * 18, 93 + si * 18));
            }
        // Player indices 0-8 form the bottom row at y 151, after the three rows above.
        for (int si = 0; si < 9; ++si) {
            this.method_7621(new class_1735(inv, si, 9 + si * 18, 151));
        }
    }

    /**
     * While bound, validity depends only on the held stack still being the bound object, and the
     * container's own check is skipped.
     */
    @Override
    public boolean method_7597(class_1657 player) {
        if (bound && boundItemMatcher != null)
            return boundItemMatcher.get();
        return this.inventory.method_5443(player);
    }

    /**
     * Returns a copy of what moved, or the empty stack when nothing moved or the move was refused.
     * A missing or empty slot returns empty at once.
     */
    public class_1799 method_7601(class_1657 playerIn, int index) {
        class_1799 result = class_1799.field_8037;
        class_1735 slot = this.field_7761.get(index);
        if (slot == null || !slot.method_7681())
            return result;

        class_1799 stack = slot.method_7677();
        result = stack.method_7972();

        // Container slots move to the player's slots 36-71, searched from the end, so the hotbar
        // is tried before the main inventory.
        if (index < 36) {
            if (!this.method_7616(stack, 36, this.field_7761.size(), true))
                return class_1799.field_8037;
            // method_7670 receives the stack after the merge and the copy taken before it.
            slot.method_7670(stack, result);
        } else {
            // The bound stack is matched by identity and never moves out of the player's slots.
            if (boundItem != null && stack == boundItem)
                return class_1799.field_8037;
            // When the container cannot take the stack, it is moved between player sections: main
            // slots 36-62 go to the hotbar 63-71 in reverse order, and hotbar slots go to the main
            // slots in forward order.
            if (!this.method_7616(stack, 0, 36, false)) {
                if (index < 36+27) {
                    if (!this.method_7616(stack, 36+27, this.field_7761.size(), true))
                        return class_1799.field_8037;
                } else {
                    if (!this.method_7616(stack, 36, 36+27, false))
                        return class_1799.field_8037;
                }
                // Every path of this inner branch returns empty, so the slot updates below run
                // only when the container was the source or the target.
                return class_1799.field_8037;
            }
        }
        // An emptied source slot is set to the empty stack; otherwise method_7668 is called on it.
        if (stack.method_7960()) {
            slot.method_53512(class_1799.field_8037);
        } else {
            slot.method_7668();
        }

        // An unchanged count means nothing left the slot, so the empty stack is returned instead
        // of the copy.
        if (stack.method_7947() == result.method_7947()) {
            return class_1799.field_8037;
        }
        // method_7667 is called with the player and the remaining stack only when some items
        // moved.
        slot.method_7667(playerIn, stack);

        return result;
    }

    /**
     * For click type field_7791, button is used as an index into the player's inventory; the click
     * is dropped when either the clicked slot or that inventory entry holds the bound stack
     * object.
     */
    @Override
    public void method_7593(int slotId, int button, class_1713 clickType, class_1657 player) {
        // The range check keeps field_7761.get from being called with a negative or too-large slot
        // id; such clicks go straight to the superclass.
        if (clickType == class_1713.field_7791 && boundItem != null && slotId >= 0 && slotId < this.field_7761.size()) {
            class_1799 slotItem = this.field_7761.get(slotId).method_7677();
            class_1799 hotbarItem = player.method_31548().method_5438(button);
            if (slotItem == boundItem || hotbarItem == boundItem)
                return;
        }
        super.method_7593(slotId, button, clickType, player);
    }

    /**
     * Returns true if any items moved. The range is [startIndex, endIndex), and reverseDirection
     * walks it from endIndex - 1 down to startIndex.
     */
    @Override
    protected boolean method_7616(class_1799 stack, int startIndex, int endIndex, boolean reverseDirection) {
        boolean merged = false;
        int i = startIndex;
        if (reverseDirection) {
            i = endIndex - 1;
        }
        // The first pass only merges into matching non-empty stacks, capped by the slot limit.
        // With a limit of 64, 60 already in the slot and 10 incoming, total is 70: the incoming
        // stack shrinks by 4 to 6 and the slot becomes 64.
        if (stack.method_7946()) {
            // This pass stops as soon as the incoming stack is empty or the range is exhausted,
            // and it never fills empty slots.
            while(!stack.method_7960() && (reverseDirection ? i >= startIndex : i < endIndex)) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 existing = slot.method_7677();
                if (!existing.method_7960() && class_1799.method_31577(stack, existing)) {
                    int total = existing.method_7947() + stack.method_7947();
                    // The limit comes from the slot for the existing stack, so one slot may cap
                    // below the stack's own maximum.
                    int maxSize = slot.method_7676(existing);
                    if (total <= maxSize) {
                        stack.method_7939(0);
                        existing.method_7939(total);
                        slot.method_7673(existing);
                        merged = true;
                    } else if (existing.method_7947() < maxSize) {
                        stack.method_7934(maxSize - existing.method_7947());
                        existing.method_7939(maxSize);
                        slot.method_7673(existing);
                        merged = true;
                    }
                }
                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }
        // The second pass restarts from the same end of the range so that empty slots are searched
        // in the same order.
        if (!stack.method_7960()) {
            if (reverseDirection) {
                i = endIndex - 1;
            } else {
                i = startIndex;
            }
            while(reverseDirection ? i >= startIndex : i < endIndex) {
                class_1735 slot = this.field_7761.get(i);
                class_1799 existing = slot.method_7677();
                // Only the first empty slot that accepts the stack is filled, and then the loop
                // breaks. With a limit of 16 and 40 incoming, 16 move, 24 stay in the incoming
                // stack, and the method still returns true.
                if (existing.method_7960() && slot.method_7680(stack)) {
                    int maxSize = slot.method_7676(stack);
                    // method_7971 splits the moved amount off the incoming stack, so its count
                    // drops by the same number.
                    slot.method_53512(stack.method_7971(Math.min(stack.method_7947(), maxSize)));
                    merged = true;
                    break;
                }
                if (reverseDirection) {
                    --i;
                } else {
                    ++i;
                }
            }
        }
        return merged;
    }

    /**
     * Adds no behaviour of its own beyond calling the superclass.
     */
    @Override
    public void method_7595(class_1657 playerIn) {
        super.method_7595(playerIn);
    }

    /**
     * The returned map is a read-only view of customSlots, so callers can look slots up by
     * container index but cannot add or remove entries.
     */
    @Override
    public Map<Integer, class_1735> getSlots() {
        return Collections.unmodifiableMap(customSlots);
    }

    /**
     * Returns the live map rather than a copy, so a caller's puts go through the capped put and
     * are seen by every holder of this menu.
     */
    @Override
    public Map<String, Object> getMenuState() {
        return menuState;
    }

    public static void screenInit() {
    }
}
