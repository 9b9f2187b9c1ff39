/*
 * Declares the backpack_pixel block registry and queues two blocks, backpackmaintenancerack and
 * deliveryplateform; BackpackPixelModItems registers a BlockItem for each under the same id.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.block.BackpackmaintenancerackBlock;
import net.mcreator.backpackpixel.block.DeliveryplateformBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BackpackPixelModBlocks {
	/**
	 * Each supplier runs only when the block registry event fires, so the block instances are
	 * built then, not when this class loads.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "backpack_pixel");
	public static final RegistryObject<Block> BACKPACKMAINTENANCERACK = REGISTRY.register("backpackmaintenancerack", () -> new BackpackmaintenancerackBlock());
	public static final RegistryObject<Block> DELIVERYPLATEFORM = REGISTRY.register("deliveryplateform", () -> new DeliveryplateformBlock());
}
