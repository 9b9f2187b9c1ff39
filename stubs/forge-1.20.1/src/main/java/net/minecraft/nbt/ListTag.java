// Stand-in for Minecraft's ListTag: written from backpack_pixel's calls, not the real class.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
	public Tag m_6426_() {
		ListTag l = new ListTag();
		forEach(t -> l.add(t.m_6426_()));
		return l;
	}

	public CompoundTag m_128728_(int i) {
		return (CompoundTag) get(i);
	}
}
