// Stand-in for Minecraft's Items: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.material.Fluids;

import host.Data;

public class Items {
	public static final Item AIR = register("air", "Air", new Item(new Item.Properties()));
	public static final Item STONE = block(Blocks.STONE);
	public static final Item DIRT = block(Blocks.DIRT);
	public static final Item BARRIER = block(Blocks.BARRIER);
	public static final Item BUCKET = register("bucket", "Bucket", new BucketItem(Fluids.EMPTY, new Item.Properties().stacksTo(16)));
	public static final Item WATER_BUCKET = register("water_bucket", "Water Bucket", new BucketItem(Fluids.WATER, new Item.Properties().stacksTo(1)));
	public static final Item LAVA_BUCKET = register("lava_bucket", "Lava Bucket", new BucketItem(Fluids.LAVA, new Item.Properties().stacksTo(1)));

	private static Item block(Block block) {
		return BuiltInRegistries.ITEM.register(BuiltInRegistries.BLOCK.getKey(block), new BlockItem(block, new Item.Properties()));
	}

	/**
	 * Unlike Minecraft's Items, this also writes the English name into Data.LANG under the item's
	 * translation key; the real game reads names from language files.
	 */
	private static Item register(String id, String name, Item item) {
		Data.LANG.put("item.minecraft." + id, name);
		return BuiltInRegistries.ITEM.register(ResourceLocation.withDefaultNamespace(id), item);
	}
}
