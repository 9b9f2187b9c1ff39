// Stand-in for Minecraft's FluidState: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final Fluid type;
	private final boolean source;

	FluidState(Fluid type, boolean source) {
		this.type = type;
		this.source = source;
	}

	public Fluid getType() {
		return type;
	}

	public boolean isSource() {
		return source;
	}

	public boolean isEmpty() {
		return type == Fluids.EMPTY;
	}

	public BlockState createLegacyBlock() {
		return type.block.get().defaultBlockState();
	}
}
