// Stand-in for Minecraft's Tag: written from backpack_pixel's calls, not the real class.
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface Tag {
	Tag copy();

	static Object copyValue(Object v) {
		return v instanceof Tag t ? t.copy() : v;
	}

	static void write(Object v, DataOutput out) throws IOException {
		if (v instanceof CompoundTag c) {
			out.writeByte(10);
			for (String k : c.getAllKeys()) {
				out.writeUTF(k);
				write(c.values.get(k), out);
			}
			// A compound ends with an empty key, entries put the name before the type byte, and
			// lists carry no element type, so this is not Minecraft's NBT byte layout.
			out.writeUTF("");
		} else if (v instanceof ListTag l) {
			out.writeByte(9);
			out.writeInt(l.size());
			for (Tag t : l)
				write(t, out);
		} else if (v instanceof String s) {
			out.writeByte(8);
			out.writeUTF(s);
		} else if (v instanceof Double d) {
			out.writeByte(6);
			out.writeDouble(d);
		} else if (v instanceof Integer i) {
			out.writeByte(3);
			out.writeInt(i);
		} else {
			throw new IOException("Unknown tag value " + v);
		}
	}

	static Object read(DataInput in) throws IOException {
		switch (in.readByte()) {
			case 10 -> {
				CompoundTag c = new CompoundTag();
				for (String k = in.readUTF(); !k.isEmpty(); k = in.readUTF())
					c.values.put(k, read(in));
				return c;
			}
			case 9 -> {
				ListTag l = new ListTag();
				for (int n = in.readInt(); n > 0; n--)
					l.add((Tag) read(in));
				return l;
			}
			case 8 -> {
				return in.readUTF();
			}
			case 6 -> {
				return in.readDouble();
			}
			case 3 -> {
				return in.readInt();
			}
			default -> throw new IOException("Bad tag type");
		}
	}
}
