/*
 * Item whose properties pass through method_7889 with 1 before the superclass constructor, the
 * same setup as CopperUpgradeTemplateItem.
 */
package net.norvonor.complicatedbundles.item;

import net.minecraft.class_1792;

public class IronUpgradeTemplateItem extends class_1792 {
    public IronUpgradeTemplateItem(class_1792.class_1793 properties) {
        super(properties.method_7889(1));
    }
}
