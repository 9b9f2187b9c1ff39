// Stand-in for Minecraft's SlabBlock: written from backpack_pixel's calls, not the real class. A block that can hold water.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class SlabBlock extends Block {
	public SlabBlock(BlockBehaviour.Properties properties) {
		super(properties);
	}
}
