// Stand-in for Minecraft's ItemCooldowns: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
	private final Map<Item, Integer> ends = new HashMap<>();
	private int tickCount;

	public boolean isOnCooldown(Item item) {
		return ends.getOrDefault(item, 0) > tickCount;
	}

	public void addCooldown(Item item, int ticks) {
		ends.put(item, tickCount + ticks);
	}

	public void tick() {
		tickCount++;
		ends.values().removeIf(end -> end <= tickCount);
	}

	public Map<Item, Integer> remaining() {
		Map<Item, Integer> m = new HashMap<>();
		ends.forEach((i, e) -> m.put(i, e - tickCount));
		return m;
	}
}
