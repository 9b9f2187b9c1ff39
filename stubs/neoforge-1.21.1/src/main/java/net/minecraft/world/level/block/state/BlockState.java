// Stand-in for Minecraft's BlockState: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block.state;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;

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

	/**
	 * The argument is ignored: any property counts as waterlogging here, and setValue sets it
	 * without the check by which the real state throws for a property that the block lacks.
	 */
	public boolean hasProperty(BooleanProperty property) {
		return waterlogged != null;
	}

	public BlockState setValue(BooleanProperty property, boolean value) {
		return new BlockState(block, value);
	}

	public Block getBlock() {
		return block;
	}

	public boolean is(Block other) {
		return block == other;
	}

	public FluidState getFluidState() {
		return (block instanceof LiquidBlock liquid ? liquid.fluid : Boolean.TRUE.equals(waterlogged) ? Fluids.WATER : Fluids.EMPTY).defaultFluidState();
	}

	public InteractionResult useWithoutItem(Level level, Player player, BlockHitResult hit) {
		return block.useWithoutItem(this, level, hit.getBlockPos(), player, hit);
	}

	@Override
	public String toString() {
		return block + (waterlogged != null ? "[waterlogged=" + waterlogged + "]" : "");
	}
}
