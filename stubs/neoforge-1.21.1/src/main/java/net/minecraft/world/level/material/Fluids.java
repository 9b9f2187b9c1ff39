// Stand-in for Minecraft's Fluids: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.material;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/**
 * Flowing water and flowing lava are not registered here, unlike Minecraft's Fluids.
 */
public class Fluids {
	public static final Fluid EMPTY = register("empty", new Fluid(() -> Blocks.AIR, () -> Items.AIR, false));
	public static final Fluid WATER = register("water", new Fluid(() -> Blocks.WATER, () -> Items.WATER_BUCKET, true));
	public static final Fluid LAVA = register("lava", new Fluid(() -> Blocks.LAVA, () -> Items.LAVA_BUCKET, true));

	private static Fluid register(String id, Fluid fluid) {
		return BuiltInRegistries.FLUID.register(ResourceLocation.withDefaultNamespace(id), fluid);
	}
}
