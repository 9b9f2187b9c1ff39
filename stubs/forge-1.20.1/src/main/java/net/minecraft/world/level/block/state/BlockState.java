// Stand-in for Minecraft's BlockState: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public class BlockState {
	private final Block block;
	private final Boolean waterlogged;

	public BlockState(Block block) {
		this(block, block instanceof SlabBlock ? false : null);
	}

	private BlockState(Block block, Boolean waterlogged) {
		this.block = block;
		this.waterlogged = waterlogged;
	}

	public Block m_60734_() {
		return block;
	}

	public Block getBlock() {
		return block;
	}

	public boolean m_61138_(BooleanProperty property) {
		return waterlogged != null;
	}

	/**
	 * Any property sets waterlogged, even on blocks without it; Minecraft throws
	 * IllegalArgumentException there.
	 */
	public BlockState m_61124_(BooleanProperty property, boolean value) {
		return new BlockState(block, value);
	}

	public FluidState m_60819_() {
		return (block instanceof LiquidBlock l ? l.getFluid() : Boolean.TRUE.equals(waterlogged) ? Fluids.WATER : Fluids.EMPTY).m_76145_();
	}

	public String toString() {
		return block + (waterlogged != null ? "[waterlogged=" + waterlogged + "]" : "");
	}
}
