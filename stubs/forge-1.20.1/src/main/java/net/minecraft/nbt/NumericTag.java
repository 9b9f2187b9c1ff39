// Stand-in for Minecraft's NumericTag: written from backpack_pixel's calls, not the real class.
package net.minecraft.nbt;

public record NumericTag(byte type, Number value) implements Tag {
	public Tag m_6426_() {
		return this;
	}

	public String toString() {
		return value + (type == 1 ? "b" : type == 6 ? "d" : "");
	}
}
