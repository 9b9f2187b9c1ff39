// Stand-in for Minecraft's Blocks: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

import host.Data;

public class Blocks {
	public static final Block AIR = register("air", "Air", new Block(BlockBehaviour.Properties.of()));
	public static final Block STONE = register("stone", "Stone", new Block(BlockBehaviour.Properties.of()));
	public static final Block DIRT = register("dirt", "Dirt", new Block(BlockBehaviour.Properties.of()));
	public static final Block BARRIER = register("barrier", "Barrier", new Block(BlockBehaviour.Properties.of()));
	public static final Block WATER = register("water", "Water", new LiquidBlock(Fluids.WATER, BlockBehaviour.Properties.of()));
	public static final Block OAK_SLAB = register("oak_slab", "Oak Slab", new SlabBlock(BlockBehaviour.Properties.of()));
	public static final Block LAVA = register("lava", "Lava", new LiquidBlock(Fluids.LAVA, BlockBehaviour.Properties.of()));

	/**
	 * Also puts the English name into Data.LANG under block.minecraft. plus the id; Minecraft's
	 * Blocks registers without touching language data.
	 */
	private static Block register(String id, String name, Block block) {
		Data.LANG.put("block.minecraft." + id, name);
		return BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(id), block);
	}
}
