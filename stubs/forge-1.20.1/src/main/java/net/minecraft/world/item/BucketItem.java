// Stand-in for Minecraft's BucketItem: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item;

import net.minecraft.world.level.material.Fluid;

public class BucketItem extends Item {
	private final Fluid fluid;

	public BucketItem(Fluid fluid, Properties properties) {
		super(properties);
		this.fluid = fluid;
		// Minecraft's BucketItem does not set this; each fluid returns its own bucket.
		fluid.bucket = this;
	}

	public Fluid getFluid() {
		return fluid;
	}
}
