// Stand-in for Minecraft's StreamEncoder: written from backpack_pixel's calls, not the real class.
package net.minecraft.network.codec;

@FunctionalInterface
public interface StreamEncoder<O, T> {
	void encode(O buffer, T value);
}
