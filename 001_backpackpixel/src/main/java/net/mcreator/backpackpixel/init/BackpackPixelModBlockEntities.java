/*
 * Registers one block entity type for the backpack_pixel namespace, built from the
 * BACKPACKMAINTENANCERACK block and BackpackmaintenancerackBlockEntity's constructor, in a
 * deferred register that creates entries only once REGISTRY is registered with the loader.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.block.entity.BackpackmaintenancerackBlockEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BackpackPixelModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "backpack_pixel");
	public static final RegistryObject<BlockEntityType<?>> BACKPACKMAINTENANCERACK = register("backpackmaintenancerack", BackpackPixelModBlocks.BACKPACKMAINTENANCERACK, BackpackmaintenancerackBlockEntity::new);

	private static RegistryObject<BlockEntityType<?>> register(String registryname, RegistryObject<Block> block, BlockEntityType.BlockEntitySupplier<?> supplier) {
		// The builder runs inside the supplier, so block.get() is read only when the registry
		// fires, and the block must be registered by then.
		return REGISTRY.register(registryname, () -> BlockEntityType.Builder.m_155273_(supplier, block.get()).m_58966_(null));
	}
}
