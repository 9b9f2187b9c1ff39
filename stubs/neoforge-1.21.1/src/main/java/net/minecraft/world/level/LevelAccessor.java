// Stand-in for Minecraft's LevelAccessor: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor {
	BlockState getBlockState(BlockPos pos);

	FluidState getFluidState(BlockPos pos);

	boolean setBlock(BlockPos pos, BlockState state, int flags);

	default boolean isEmptyBlock(BlockPos pos) {
		// Compares with plain air only; the real check also counts cave air and void air as empty.
		return getBlockState(pos).getBlock() == Blocks.AIR;
	}

	BlockEntity getBlockEntity(BlockPos pos);

	LevelData getLevelData();

	boolean isClientSide();
}
