/*
 * Pours one unit from a backpack item's third fluid tank into the world at a given position. The
 * backpack is the main-hand item if it carries the backpack_pixel:backpack tag, otherwise the
 * off-hand item, and its liquidslot3 level and liquidname3 block name live in that stack's NBT. A
 * unit is placed only where the block is empty; the level then drops by one, the named block's
 * default state is set there, the name is cleared at zero and the bucket-empty sound plays.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Locale;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ExtankhandpumpoutProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Main hand wins: the off-hand branch is tried only when the main-hand item lacks the tag.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			// Needs at least one stored unit and an empty block at the target, so no existing
			// block is replaced.
			if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("liquidslot3") > 0 && world.isEmptyBlock(BlockPos.containing(x, y, z))) {
				{
					// Decrements first; the name is still available for placement below because it
					// is cleared only afterwards.
					ItemStack _ist = (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY);
					if (_ist.getOrCreateTag() != null)
						_ist.getTag().putDouble(("liquidslot3"),
								((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("liquidslot3") - 1));
				}
				// Flag 3 both notifies neighbours and sends the change to clients; the name is
				// lowercased before being parsed as a resource location.
				world.setBlock(BlockPos.containing(x, y, z),
						((ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getString("liquidname3").toLowerCase(Locale.ENGLISH))))
								.defaultBlockState()),
						3);
				// For example a level of 1 becomes 0 after this pour, so liquidname3 is emptied
				// only after the block has been placed with it.
				if ((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getMainHandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("liquidslot3") == 0) {
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt6 ? _livEnt6.getMainHandItem() : ItemStack.EMPTY);
						if (_ist.getOrCreateTag() != null)
							_ist.getTag().putString(("liquidname3"), "");
					}
				}
				if (world instanceof Level _level) {
					// On the server the sound is broadcast with no excluded player; on the client
					// it is played locally only.
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(new ResourceLocation("backpack_pixel:backpack")))) {
			// Same pour rules, applied to the off-hand backpack.
			if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("liquidslot3") > 0 && world.isEmptyBlock(BlockPos.containing(x, y, z))) {
				{
					ItemStack _ist = (entity instanceof LivingEntity _livEnt3 ? _livEnt3.getOffhandItem() : ItemStack.EMPTY);
					if (_ist.getOrCreateTag() != null)
						_ist.getTag().putDouble(("liquidslot3"),
								((entity instanceof LivingEntity _livEnt4 ? _livEnt4.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("liquidslot3") - 1));
				}
				world.setBlock(BlockPos.containing(x, y, z),
						((ForgeRegistries.BLOCKS.getValue(new ResourceLocation((entity instanceof LivingEntity _livEnt5 ? _livEnt5.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getString("liquidname3").toLowerCase(Locale.ENGLISH))))
								.defaultBlockState()),
						3);
				if ((entity instanceof LivingEntity _livEnt6 ? _livEnt6.getOffhandItem() : ItemStack.EMPTY).getOrCreateTag().getDouble("liquidslot3") == 0) {
					{
						ItemStack _ist = (entity instanceof LivingEntity _livEnt7 ? _livEnt7.getOffhandItem() : ItemStack.EMPTY);
						if (_ist.getOrCreateTag() != null)
							_ist.getTag().putString(("liquidname3"), "");
					}
				}
				if (world instanceof Level _level) {
					if (!_level.isClientSide()) {
						_level.playSound(null, BlockPos.containing(x, y, z),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.bucket.empty")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
			}
		}
	}
}
