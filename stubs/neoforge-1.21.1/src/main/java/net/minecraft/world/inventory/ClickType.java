// Stand-in for Minecraft's ClickType: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.inventory;

public enum ClickType {
	PICKUP, QUICK_MOVE
}
