// Stand-in for Minecraft's FluidState: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid fluid;

	FluidState(Fluid fluid) {
		this.fluid = fluid;
	}

	public BlockState m_76188_() {
		return (fluid.block == null ? Blocks.f_50016_ : fluid.block).m_49966_();
	}

	public BlockState createLegacyBlock() {
		return m_76188_();
	}

	public boolean m_76170_() {
		return fluid != Fluids.EMPTY;
	}
}
