/*
 * Pumps one unit of a source fluid at a given block position into a backpack the entity is
 * holding. The main hand is checked first, and the off hand only when the main hand holds no item
 * tagged backpack_pixel:backpack. The stack's custom data keeps a count under liquidslot3 and the
 * fluid's block registry id under liquidname3. A fill succeeds only when the stored id matches the
 * fluid or is empty, the count is below the cap and the fluid is a source. On success the count
 * rises by one, the id is stored, the fluid is removed from the world and a bucket-fill sound
 * plays.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;

public class ExtankhandpumpinProcedure {
	/**
	 * The coordinates become a block position through BlockPos.containing, so fractional values
	 * floor to the block that contains them. A null entity returns at once. A non-living entity
	 * sees ItemStack.EMPTY in both hands, which carries no tag, so nothing happens.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The main hand wins: if it holds a backpack, the off-hand branch is skipped even when the
		// main-hand checks below fail.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// The cap is 7 for EXTANKAS and 5 for any other tagged item. Example: a count of 4 in
			// a plain backpack passes (4 < 5) and becomes 5, after which 5 < 5 fails and further
			// pumping is refused. A missing count reads as 0 and a missing name as empty, so a
			// fresh backpack accepts any source fluid.
			if ((BuiltInRegistries.BLOCK.getKey(world.getFluidState(BlockPos.containing(x, y, z)).createLegacyBlock().getBlock()).toString()
					.equals(((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3").isEmpty())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") < ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BackpackPixelModItems.EXTANKAS.get() ? 7 : 5)
					&& world.getFluidState(BlockPos.containing(x, y, z)).createLegacyBlock().getFluidState().isSource()) {
				{
					// The tag is copied and read before the update, so the new value is the old
					// count plus one; the update then writes it back onto the held stack's custom
					// data.
					double _setval = ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") + 1;
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, tag -> {
						tag.putDouble("liquidslot3", _setval);
					});
				}
				{
					// Rewriting the id is harmless when it already matches, and on the first fill
					// it ties the tank to this fluid for later calls.
					String _setval = BuiltInRegistries.BLOCK.getKey(world.getFluidState(BlockPos.containing(x, y, z)).createLegacyBlock().getBlock()).toString();
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, tag -> {
						tag.putString("liquidname3", _setval);
					});
				}
				// A block that can be waterlogged keeps its shape and only loses its water; any
				// other block is replaced by air. Flag 3 notifies neighbours and sends the change
				// to clients.
				world.setBlock(BlockPos.containing(x, y, z), world.getBlockState(BlockPos.containing(x, y, z)).hasProperty(BlockStateProperties.WATERLOGGED) ? world.getBlockState(BlockPos.containing(x, y, z)).setValue(BlockStateProperties.WATERLOGGED, false) : Blocks.AIR.defaultBlockState(), 3);
				{
					// On the server the sound is sent to nearby players with no player excluded;
					// on the client it is played only locally at the given coordinates.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// These are the same checks as the main-hand branch, applied to the off-hand stack,
			// including the EXTANKAS cap of 7.
			if ((BuiltInRegistries.BLOCK.getKey(world.getFluidState(BlockPos.containing(x, y, z)).createLegacyBlock().getBlock()).toString()
					.equals(((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3"))
					|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3").isEmpty())
					&& ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") < ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == BackpackPixelModItems.EXTANKAS.get() ? 7 : 5)
					&& world.getFluidState(BlockPos.containing(x, y, z)).createLegacyBlock().getFluidState().isSource()) {
				{
					// The count and the fluid id are written to the off-hand stack, in the same
					// order as for the main hand.
					double _setval = ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") + 1;
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY, tag -> {
						tag.putDouble("liquidslot3", _setval);
					});
				}
				{
					String _setval = BuiltInRegistries.BLOCK.getKey(world.getFluidState(BlockPos.containing(x, y, z)).createLegacyBlock().getBlock()).toString();
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY, tag -> {
						tag.putString("liquidname3", _setval);
					});
				}
				// A waterloggable block is drained and any other block becomes air, as in the
				// main-hand branch.
				world.setBlock(BlockPos.containing(x, y, z), world.getBlockState(BlockPos.containing(x, y, z)).hasProperty(BlockStateProperties.WATERLOGGED) ? world.getBlockState(BlockPos.containing(x, y, z)).setValue(BlockStateProperties.WATERLOGGED, false) : Blocks.AIR.defaultBlockState(), 3);
				{
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z), BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.fill")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		}
	}
}
