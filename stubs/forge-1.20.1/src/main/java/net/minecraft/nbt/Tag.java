// Stand-in for Minecraft's Tag: written from backpack_pixel's calls, not the real class.
package net.minecraft.nbt;

public interface Tag {
	Tag m_6426_();
}
