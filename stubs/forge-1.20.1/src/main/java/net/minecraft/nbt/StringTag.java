// Stand-in for Minecraft's StringTag: written from backpack_pixel's calls, not the real class.
package net.minecraft.nbt;

public record StringTag(String value) implements Tag {
	public Tag m_6426_() {
		return this;
	}

	public String toString() {
		return "\"" + value + "\"";
	}
}
