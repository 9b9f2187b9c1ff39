// Stand-in for Minecraft's Fluid: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;

public class Fluid {
	public Item bucket;
	public Block block;
	private final FluidState state = new FluidState(this);

	public FluidState m_76145_() {
		return state;
	}

	public FluidState defaultFluidState() {
		return state;
	}

	public Item m_6859_() {
		return bucket == null || this == Fluids.EMPTY ? Items.AIR : bucket;
	}

	public Item getBucket() {
		return m_6859_();
	}
}
