// Stand-in for Minecraft's HolderLookup: written from backpack_pixel's calls, not the real class.
package net.minecraft.core;

public interface HolderLookup {
	interface Provider {
	}
}
