// Stand-in for Minecraft's GameRules: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final Key f_46133_ = new Key("keepInventory");
	public static final Map<String, Key> KEYS = Map.of(f_46133_.name, f_46133_);
	private final Map<Key, Boolean> values = new HashMap<>();

	public boolean m_46207_(Key key) {
		return values.getOrDefault(key, false);
	}

	public void set(Key key, boolean value) {
		values.put(key, value);
	}

	public record Key(String name) {
	}
}
