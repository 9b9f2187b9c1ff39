// Stand-in for Minecraft's FriendlyByteBuf: written from backpack_pixel's calls, not the real class.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.StringTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
	private final ByteBuf buf;

	public FriendlyByteBuf(ByteBuf buf) {
		this.buf = buf;
	}

	public int readableBytes() {
		return buf.readableBytes();
	}

	public FriendlyByteBuf writeByte(int v) {
		buf.writeByte(v);
		return this;
	}

	public byte readByte() {
		return buf.readByte();
	}

	public FriendlyByteBuf writeInt(int v) {
		buf.writeInt(v);
		return this;
	}

	public int readInt() {
		return buf.readInt();
	}

	public FriendlyByteBuf writeBoolean(boolean v) {
		buf.writeBoolean(v);
		return this;
	}

	public boolean readBoolean() {
		return buf.readBoolean();
	}

	public FriendlyByteBuf writeDouble(double v) {
		buf.writeDouble(v);
		return this;
	}

	public double readDouble() {
		return buf.readDouble();
	}

	/**
	 * The length goes out as a two-byte short with no limit check, while Minecraft's writeUtf
	 * sends a VarInt length and rejects long strings.
	 */
	public FriendlyByteBuf m_130070_(String s) {
		byte[] b = s.getBytes(StandardCharsets.UTF_8);
		buf.writeShort(b.length);
		buf.writeBytes(b);
		return this;
	}

	public String m_130277_() {
		byte[] b = new byte[buf.readShort()];
		buf.readBytes(b);
		return new String(b, StandardCharsets.UTF_8);
	}

	/**
	 * Writes three ints, while Minecraft packs the position into one long.
	 */
	public FriendlyByteBuf m_130064_(BlockPos pos) {
		return writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z());
	}

	public FriendlyByteBuf writeBlockPos(BlockPos pos) {
		return m_130064_(pos);
	}

	public BlockPos m_130135_() {
		return new BlockPos(readInt(), readInt(), readInt());
	}

	public FriendlyByteBuf m_130079_(CompoundTag tag) {
		writeByte(type(tag));
		write(tag);
		return this;
	}

	public CompoundTag m_130260_() {
		return (CompoundTag) read(readByte());
	}

	private static int type(Tag t) {
		return t == null ? 0 : t instanceof CompoundTag ? 10 : t instanceof ListTag ? 9 : t instanceof StringTag ? 8 : ((NumericTag) t).type();
	}

	/**
	 * Every number is written as a double whatever its tag type, while real NBT writes each
	 * numeric type in its own width.
	 */
	private void write(Tag t) {
		if (t instanceof CompoundTag c) {
			c.map.forEach((k, v) -> {
				writeByte(type(v)).m_130070_(k);
				write(v);
			});
			writeByte(0);
		} else if (t instanceof ListTag l) {
			writeInt(l.size());
			l.forEach(e -> {
				writeByte(type(e));
				write(e);
			});
		} else if (t instanceof StringTag s) {
			m_130070_(s.value());
		} else if (t instanceof NumericTag n) {
			writeDouble(n.value().doubleValue());
		}
	}

	private Tag read(byte type) {
		if (type == 0)
			return null;
		if (type == 10) {
			CompoundTag c = new CompoundTag();
			for (byte t; (t = readByte()) != 0;)
				c.map.put(m_130277_(), read(t));
			return c;
		}
		if (type == 9) {
			ListTag l = new ListTag();
			for (int i = readInt(); i > 0; i--)
				l.add(read(readByte()));
			return l;
		}
		if (type == 8)
			return new StringTag(m_130277_());
		double d = readDouble();
		return new NumericTag(type, type == 6 ? (Number) d : type == 1 ? (Number) (byte) d : (Number) (int) d);
	}

	public FriendlyByteBuf m_130055_(ItemStack stack) {
		writeBoolean(!stack.m_41619_());
		if (!stack.m_41619_()) {
			m_130070_(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString()).writeInt(stack.m_41613_());
			CompoundTag share = stack.m_41720_().getShareTag(stack);
			m_130079_(share);
		}
		return this;
	}

	public ItemStack m_130267_() {
		if (!readBoolean())
			return ItemStack.f_41583_;
		ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(m_130277_())), readInt());
		stack.m_41720_().readShareTag(stack, m_130260_());
		return stack;
	}
}
