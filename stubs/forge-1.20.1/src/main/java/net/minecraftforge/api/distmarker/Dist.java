// Stand-in for Forge's Dist: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
