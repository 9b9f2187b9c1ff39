// Stand-in for Minecraft's LevelAccessor: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelData;

public interface LevelAccessor extends BlockGetter {
	boolean m_7731_(BlockPos pos, BlockState state, int flags);

	default boolean setBlock(BlockPos pos, BlockState state, int flags) {
		return m_7731_(pos, state, flags);
	}

	default boolean m_46859_(BlockPos pos) {
		// Only plain air counts; Minecraft also counts cave and void air.
		return m_8055_(pos).m_60734_() == Blocks.f_50016_;
	}

	default boolean isEmptyBlock(BlockPos pos) {
		return m_46859_(pos);
	}

	boolean m_5776_();

	LevelData m_6106_();
}
