// Stand-in for Minecraft's Fluid: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.material;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class Fluid {
	private final FluidState defaultState;
	final Supplier<Block> block;
	private final Supplier<Item> bucket;

	public Fluid(Supplier<Block> block, Supplier<Item> bucket, boolean source) {
		this.block = block;
		this.bucket = bucket;
		this.defaultState = new FluidState(this, source);
	}

	public Item getBucket() {
		return bucket.get();
	}

	public FluidState defaultFluidState() {
		return defaultState;
	}
}
