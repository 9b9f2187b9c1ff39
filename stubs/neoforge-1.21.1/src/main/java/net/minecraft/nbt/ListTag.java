// Stand-in for Minecraft's ListTag: written from backpack_pixel's calls, not the real class.
package net.minecraft.nbt;

import java.util.ArrayList;

/**
 * Mixed element types are accepted here; Minecraft's ListTag rejects a tag of another type.
 */
public class ListTag extends ArrayList<Tag> implements Tag {
	@Override
	public ListTag copy() {
		ListTag l = new ListTag();
		forEach(t -> l.add(t.copy()));
		return l;
	}
}
