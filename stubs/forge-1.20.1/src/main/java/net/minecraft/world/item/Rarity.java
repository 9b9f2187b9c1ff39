// Stand-in for Minecraft's Rarity: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}
