// Stand-in for Minecraft 1.21.5's DefaultedRegistry (class_7922), the type of the item registry.
package net.minecraft;

/**
 * Missing ids give null, not a default entry as in the game.
 */
public interface class_7922<T> extends class_2378<T> {
}
