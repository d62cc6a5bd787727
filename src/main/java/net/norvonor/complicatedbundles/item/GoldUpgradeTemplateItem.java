/*
 * Item that applies method_7894 with class_1814.field_8907 (unlike the field_8903 the diamond and
 * emerald templates use), then method_7889 with 1.
 */
package net.norvonor.complicatedbundles.item;

import net.minecraft.class_1792;
import net.minecraft.class_1814;

public class GoldUpgradeTemplateItem extends class_1792 {
    public GoldUpgradeTemplateItem(class_1792.class_1793 properties) {
        super(properties.method_7894(class_1814.field_8907).method_7889(1));
    }
}
