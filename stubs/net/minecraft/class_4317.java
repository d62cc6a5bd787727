// Stand-in for Minecraft 1.21.5's RepairItemRecipe (class_4317), the mixin's target; nothing here calls it.
package net.minecraft;

public class class_4317 {
}
