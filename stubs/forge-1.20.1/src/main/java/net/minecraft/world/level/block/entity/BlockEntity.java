// Stand-in for Minecraft's BlockEntity: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class BlockEntity extends CapabilityProvider {
	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
	}
}
