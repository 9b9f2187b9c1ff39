// Stand-in for Minecraft's NonNullList: written from backpack_pixel's calls, not the real class.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.Collections;

public class NonNullList<E> extends ArrayList<E> {
	public static <E> NonNullList<E> m_122780_(int size, E fill) {
		NonNullList<E> l = new NonNullList<>();
		l.addAll(Collections.nCopies(size, fill));
		return l;
	}

	public static <E> NonNullList<E> m_122779_() {
		return new NonNullList<>();
	}
}
