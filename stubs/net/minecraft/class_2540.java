// Stand-in for Minecraft 1.21.5's PacketByteBuf (class_2540): a wrapper over a Netty ByteBuf. In the game it extends
// ByteBuf; here it forwards only the two ByteBuf methods that the mod calls.
package net.minecraft;

import io.netty.buffer.ByteBuf;

public class class_2540 {
	private final ByteBuf parent;

	public class_2540(ByteBuf parent) {
		this.parent = parent;
	}

	public class_2540 method_10807(class_2338 pos) {
		// 12 bytes here; the game writes one packed long.
		parent.writeInt(pos.method_10263()).writeInt(pos.method_10264()).writeInt(pos.method_10260());
		return this;
	}

	public class_2338 method_10811() {
		return new class_2338(parent.readInt(), parent.readInt(), parent.readInt());
	}

	public class_2540 method_52997(int value) {
		parent.writeByte(value);
		return this;
	}

	public int readableBytes() {
		return parent.readableBytes();
	}

	public byte readByte() {
		return parent.readByte();
	}
}
