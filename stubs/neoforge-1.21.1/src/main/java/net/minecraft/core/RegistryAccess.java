// Stand-in for Minecraft's RegistryAccess: written from backpack_pixel's calls, not the real class.
package net.minecraft.core;

public interface RegistryAccess extends HolderLookup.Provider {
	RegistryAccess EMPTY = new RegistryAccess() {
	};
}
