// Stand-in for Minecraft 1.21.5's MutableText (class_5250): a literal string or a translation key.
package net.minecraft;

public record class_5250(String content, boolean translatable) implements class_2561 {
	@Override
	public String toString() {
		return translatable ? "translation{key='" + content + "'}" : content;
	}
}
