// Stand-in for Minecraft's GameRules: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
	public static final Key<BooleanValue> RULE_KEEPINVENTORY = new Key<>("keepInventory");
	private final Map<String, Boolean> values = new HashMap<>();

	public boolean getBoolean(Key<BooleanValue> key) {
		// Any unset rule reads false; real rules each start at their own default.
		return values.getOrDefault(key.id, false);
	}

	public void set(Key<BooleanValue> key, boolean value) {
		values.put(key.id, value);
	}

	public static final class Key<T> {
		final String id;

		Key(String id) {
			this.id = id;
		}
	}

	public static class BooleanValue {
	}
}
