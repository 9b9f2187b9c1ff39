// Stand-in for Forge's OnlyIn: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.api.distmarker;

public @interface OnlyIn {
	Dist value();
}
