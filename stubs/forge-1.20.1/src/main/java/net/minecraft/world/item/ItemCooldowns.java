// Stand-in for Minecraft's ItemCooldowns: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	public final Map<Item, Integer> left = new HashMap<>();

	public boolean m_41519_(Item item) {
		return left.containsKey(item);
	}

	public void m_41524_(Item item, int ticks) {
		left.put(item, ticks);
	}

	public void tick() {
		left.replaceAll((k, v) -> v - 1);
		left.values().removeIf(v -> v <= 0);
	}
}
