// Stand-in for Minecraft's BlockState: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class BlockState {
	private final Block block;

	public BlockState(Block block) {
		this.block = block;
	}

	public Block m_60734_() {
		return block;
	}

	public Block getBlock() {
		return block;
	}

	public FluidState m_60819_() {
		return (block instanceof LiquidBlock l ? l.getFluid() : Fluids.EMPTY).m_76145_();
	}

	public String toString() {
		return block.toString();
	}
}
