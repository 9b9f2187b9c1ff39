/*
 * Registers the block entity type for the backpack maintenance rack through a deferred register
 * and exposes the rack's item handler as a block capability. The type is built lazily, once the
 * rack block exists, and registerCapabilities runs on the mod bus during capability registration.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.block.entity.BackpackmaintenancerackBlockEntity;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber(bus = EventBusSubscriber.Bus.MOD)
public class BackpackPixelModBlockEntities {
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(BuiltInRegistries.BLOCK_ENTITY_TYPE, BackpackPixelMod.MODID);
	/**
	 * The supplier runs only when the register fires, by which point the block holder can be
	 * resolved; passing null to build means no data-fixer type.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<BackpackmaintenancerackBlockEntity>> BACKPACKMAINTENANCERACK = REGISTRY.register("backpackmaintenancerack",
			() -> BlockEntityType.Builder.of(BackpackmaintenancerackBlockEntity::new, BackpackPixelModBlocks.BACKPACKMAINTENANCERACK.get()).build(null));

	@SubscribeEvent
	public static void registerCapabilities(RegisterCapabilitiesEvent event) {
		// The side argument is ignored, so every face, and a null side, gets the same handler.
		event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, BACKPACKMAINTENANCERACK.get(), (blockEntity, side) -> blockEntity.getItemHandler());
	}
}
