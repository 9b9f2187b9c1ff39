// Stand-in for Minecraft's CraftingContainer: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;

public interface CraftingContainer extends Container {
}
