// Stand-in for Minecraft's Blocks: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public class Blocks {
	/**
	 * Every block here gets the same empty properties, while Minecraft sets strength, sound and
	 * collision for each block.
	 */
	public static final Block f_50016_ = new Block(BlockBehaviour.Properties.m_284310_()), AIR = f_50016_;
	public static final Block STONE = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block DIRT = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block f_50375_ = new Block(BlockBehaviour.Properties.m_284310_());
	public static final Block WATER = new LiquidBlock(Fluids.WATER, BlockBehaviour.Properties.m_284310_());
	public static final Block LAVA = new LiquidBlock(Fluids.LAVA, BlockBehaviour.Properties.m_284310_());
	public static final Block OAK_SLAB = new SlabBlock(BlockBehaviour.Properties.m_284310_());
}
