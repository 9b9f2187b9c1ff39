// Stand-in for Minecraft's Fluids: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.material;

public class Fluids {
	public static final Fluid EMPTY = new Fluid(), WATER = new Fluid(), LAVA = new Fluid();
}
