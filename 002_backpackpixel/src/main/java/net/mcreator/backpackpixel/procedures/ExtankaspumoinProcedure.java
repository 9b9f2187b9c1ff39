/*
 * Pumps one bucket of fluid from the block at the entity's position into the third backpack tank,
 * which is kept as the liquidslot3 count and the liquidname3 key in the backpackex custom data.
 * When the fluid there is a source, the tank holds fewer than 7 buckets and its stored name is
 * empty or matches, the count rises by one, the name is recorded and the fluid is removed from the
 * world.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ExtankaspumoinProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With no fluid at the position the fluid state is empty, which is never a source, so the
		// call does nothing; flowing fluid is skipped the same way.
		if ((BuiltInRegistries.BLOCK
				.getKey(world.getFluidState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())).createLegacyBlock().getBlock()).toString()
				.equals((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("liquidname3"))
				|| (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("liquidname3").isEmpty())
				&& (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3") < 7
				&& world.getFluidState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())).createLegacyBlock().getFluidState().isSource()) {
			{
				// Example: a count of 6 becomes 7, after which the under-7 test blocks further
				// pumping.
				double _setval = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getDouble("liquidslot3") + 1;
				CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
					tag.putDouble("liquidslot3", _setval);
				});
			}
			{
				String _setval = BuiltInRegistries.BLOCK.getKey(world.getFluidState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())).createLegacyBlock().getBlock()).toString();
				CustomData.update(DataComponents.CUSTOM_DATA, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex, tag -> {
					tag.putString("liquidname3", _setval);
				});
			}
			// A waterlogged block keeps its shape and loses only its water, and any other block is
			// replaced by air. Flag 3 updates neighbours and sends the change to clients.
			world.setBlock(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ()), world.getBlockState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())).hasProperty(BlockStateProperties.WATERLOGGED) ? world.getBlockState(BlockPos.containing(entity.getX(), entity.getY(), entity.getZ())).setValue(BlockStateProperties.WATERLOGGED, false) : Blocks.AIR.defaultBlockState(), 3);
		}
	}
}
