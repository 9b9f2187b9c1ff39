/*
 * Queues the mod's two blocks in a deferred block register under the backpack_pixel namespace.
 * Each DeferredBlock handle resolves only once that register fires. BackpackPixelModItems reads
 * these handles to build a block item for each one.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.block.BackpackmaintenancerackBlock;
import net.mcreator.backpackpixel.block.DeliveryplateformBlock;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

public class BackpackPixelModBlocks {
    public static final DeferredRegister.Blocks REGISTRY = DeferredRegister.createBlocks("backpack_pixel");
    public static final DeferredBlock<Block> BACKPACKMAINTENANCERACK = REGISTRY.register(
            "backpackmaintenancerack",
            BackpackmaintenancerackBlock::new
    );
    public static final DeferredBlock<Block> DELIVERYPLATEFORM = REGISTRY.register(
            "deliveryplateform",
            DeliveryplateformBlock::new
    );
}
