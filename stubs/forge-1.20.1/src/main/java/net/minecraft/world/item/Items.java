// Stand-in for Minecraft's Items: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

public class Items {
	/**
	 * Air is a BlockItem here; in Minecraft it is an AirItem.
	 */
	public static final Item AIR = new BlockItem(Blocks.f_50016_, new Item.Properties());
	public static final Item STONE = new BlockItem(Blocks.STONE, new Item.Properties());
	public static final Item DIRT = new BlockItem(Blocks.DIRT, new Item.Properties());
	public static final Item BARRIER = new BlockItem(Blocks.f_50375_, new Item.Properties());
	public static final Item f_42446_ = new BucketItem(Fluids.EMPTY, new Item.Properties().m_41487_(16)), BUCKET = f_42446_;
	public static final Item WATER_BUCKET = new BucketItem(Fluids.WATER, new Item.Properties().m_41487_(1));
	public static final Item LAVA_BUCKET = new BucketItem(Fluids.LAVA, new Item.Properties().m_41487_(1));
}
