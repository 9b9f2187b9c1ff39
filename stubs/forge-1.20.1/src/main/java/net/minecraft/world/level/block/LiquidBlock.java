// Stand-in for Minecraft's LiquidBlock: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluid;

public class LiquidBlock extends Block {
	private final Fluid fluid;

	public LiquidBlock(Fluid fluid, BlockBehaviour.Properties properties) {
		super(properties);
		this.fluid = fluid;
		fluid.block = this;
	}

	public Fluid getFluid() {
		return fluid;
	}
}
