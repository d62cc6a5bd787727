// Stand-in for Minecraft 1.21.5's Rarity (class_1814): COMMON, UNCOMMON, RARE, EPIC.
package net.minecraft;

public enum class_1814 {
	field_8906,
	field_8907,
	field_8903,
	field_8904
}
