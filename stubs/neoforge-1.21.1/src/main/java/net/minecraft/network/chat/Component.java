// Stand-in for Minecraft's Component: written from backpack_pixel's calls, not the real class.
package net.minecraft.network.chat;

public interface Component {
	String getString();

	static MutableComponent literal(String text) {
		return new MutableComponent(text, null);
	}

	static MutableComponent translatable(String key, Object... args) {
		return new MutableComponent(key, args);
	}
}
