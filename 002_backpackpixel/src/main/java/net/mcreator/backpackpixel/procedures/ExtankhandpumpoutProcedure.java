/*
 * Pours one unit of liquid from the third tank of a backpack held in hand into the world. A
 * backpack is any stack in the backpack_pixel:backpack item tag; the main hand is used when it
 * holds one, otherwise the off hand. The tank lives in that stack's custom data as a level
 * (liquidslot3) and a block registry id (liquidname3). Each successful call lowers the level by
 * one, places that block, clears the id at zero and plays the bucket-empty sound.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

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

public class ExtankhandpumpoutProcedure {
	/**
	 * Coordinates go through BlockPos.containing, which floors them; for example (3.7, 64.2, -1.5)
	 * becomes (3, 64, -2).
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Pours one unit of the held backpack's third tank as a block at the given position
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			// Only an empty position is filled, so existing blocks are never replaced. With a
			// level of 0 or a missing key, nothing changes.
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") > 0 && world.isEmptyBlock(BlockPos.containing(x, y, z))) {
				{
					// copyTag gives a copy, so the lowered level is written back to the held stack
					// through CustomData.update.
					double _setval = ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") - 1;
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, tag -> {
						tag.putDouble("liquidslot3", _setval);
					});
				}
				// The id is read before the zero check below can clear it. Flag 3 makes setBlock
				// update neighbours and send the change to clients.
				world.setBlock(BlockPos.containing(x, y, z),
						(BuiltInRegistries.BLOCK.get(
								ResourceLocation.parse((((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")).toLowerCase(Locale.ENGLISH)))
								.defaultBlockState()),
						3);
				// Draining a level of 1 leaves 0 and clears the stored id, so the tank can later
				// take another liquid.
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") == 0) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY, tag -> {
							tag.putString("liquidname3", _setval);
						});
					}
				}
				{
					// On the server the sound is played with a null player, so the user hears it
					// as well as those nearby; on the client it plays only locally.
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpack")))) {
			if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") > 0 && world.isEmptyBlock(BlockPos.containing(x, y, z))) {
				{
					double _setval = ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") - 1;
					CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY, tag -> {
						tag.putDouble("liquidslot3", _setval);
					});
				}
				world.setBlock(BlockPos.containing(x, y, z),
						(BuiltInRegistries.BLOCK.get(
								ResourceLocation.parse((((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getString("liquidname3")).toLowerCase(Locale.ENGLISH)))
								.defaultBlockState()),
						3);
				if (((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getDouble("liquidslot3") == 0) {
					{
						String _setval = "";
						CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY, tag -> {
							tag.putString("liquidname3", _setval);
						});
					}
				}
				{
					if (world instanceof Level _level) {
						if (!_level.isClientSide()) {
							_level.playSound(null, BlockPos.containing(x, y, z),
									BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.playLocalSound(x, y, z, BuiltInRegistries.SOUND_EVENT.get(ResourceLocation.parse("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		}
	}
}
