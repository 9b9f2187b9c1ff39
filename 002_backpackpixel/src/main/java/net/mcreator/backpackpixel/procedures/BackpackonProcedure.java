/*
 * Moves a held item into one of three backpack slots in the entity's attached player data, then
 * empties the hand it came from. The checks form one if/else-if chain in a fixed order: main hand
 * before off hand, and within each hand the FUNCTIONPACK item, then the backpackdown tag, then the
 * backpackex tag. The backpackdown slot takes an item only while it holds nothing tagged. The up
 * and ex slots also require a tagged item already in backpackdown. Each stored copy keeps the full
 * count of the held stack.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class BackpackonProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		// Only the first matching test runs, even if its inner slot conditions then fail. For
		// example, with FUNCTIONPACK in the main hand and backpackup already filled, nothing
		// happens, and an ex item in the off hand is never examined.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == BackpackPixelModItems.FUNCTIONPACK.get()) {
			// FUNCTIONPACK goes to backpackup only when backpackdown holds a tagged item and
			// backpackup holds none. Otherwise nothing changes and the item stays in the hand.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown")))
					&& !((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackup"))))) {
				{
					BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
					// The slot stores a copy of the whole held stack, so clearing the hand next
					// does not touch what was stored.
					_vars.backpackup = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy().copy();
					_vars.markSyncDirty();
				}
				if (entity instanceof LivingEntity _entity) {
					// The hand is overwritten with an air stack, which removes the entire held
					// stack, not just one item.
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					// Only players have an inventory to flag; other living entities just get the
					// hand slot replaced.
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		} else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown")))) {
			// A backpackdown item is taken only when the slot holds nothing tagged, so it never
			// replaces an installed one. No up or ex condition applies here.
			if (!((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown"))))) {
				{
					BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
					_vars.backpackdown = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy().copy();
					_vars.markSyncDirty();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		} else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackex")))) {
			// The extra pack needs the same two conditions as the up slot: a tagged down pack
			// present and nothing tagged already in backpackex.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown")))
					&& !((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackex"))))) {
				{
					BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
					_vars.backpackex = (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).copy().copy();
					_vars.markSyncDirty();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		} else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).getItem() == BackpackPixelModItems.FUNCTIONPACK.get()) {
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown")))
					&& !((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackup"))))) {
				{
					BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
					_vars.backpackup = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy().copy();
					_vars.markSyncDirty();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		} else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown")))) {
			// As in the main-hand case, an installed down pack blocks taking another one.
			if (!((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown"))))) {
				{
					BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
					_vars.backpackdown = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy().copy();
					_vars.markSyncDirty();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		} else if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getOffhandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackex")))) {
			// The extra pack again requires a down pack and an empty backpackex slot.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackdown")))
					&& !((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex).is(ItemTags.create(ResourceLocation.parse("backpack_pixel:backpackex"))))) {
				{
					BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
					_vars.backpackex = (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).copy().copy();
					_vars.markSyncDirty();
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.AIR).copy();
					_setstack.setCount(1);
					_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.getInventory().setChanged();
				}
			}
		}
	}
}
