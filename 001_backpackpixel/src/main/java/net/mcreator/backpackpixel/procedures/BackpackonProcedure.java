/*
 * Moves a held backpack item into one of three stored stacks of the player-variables capability
 * (backpackup, backpackdown, backpackex) and replaces the hand it came from. The main hand is
 * tested before the off hand. The else-if chain runs only the first branch whose held-item test
 * matches, even if that branch's inner slot test then fails. Storing an up or ex item needs a
 * backpackdown-tagged stack already stored, while a down item needs the backpackdown slot not yet
 * tagged. Each store copies the stack, syncs the capability and marks a player's inventory
 * changed.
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
		// m_6915_ runs on every player before any hand is checked, even when nothing ends up
		// stored.
		if (entity instanceof Player _player)
			_player.m_6915_();
		// For example, with the function pack in the main hand and backpackup already in its tag,
		// nothing happens, and the off hand is not examined because this branch already matched.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == BackpackPixelModItems.FUNCTIONPACK.get()) {
			// A slot counts as filled only if its stack is in the matching tag; any other stack,
			// empty or not, may be overwritten.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
					.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))
					&& !(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup
							.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackup")))) {
				{
					// The hand stack is copied before the lambda and copied again inside it, so
					// the stored stack is separate from the hand's.
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
					entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.backpackup = _setval.m_41777_();
						// Synced right after the assignment so the new value leaves this side
						// together with the change.
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity) {
					// The hand is overwritten with a new one-count stack only after the capability
					// step, so the held stack was copied before being replaced.
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					// Only players have an inventory to mark as changed; other living entities
					// just get the hand set.
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))) {
			// Unlike the up and ex branches, this store needs no other slot filled, only this one
			// not yet in the backpackdown tag.
			if (!(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
					.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))) {
				{
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
					entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.backpackdown = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackex")))) {
			// The ex item needs a stored down item, as the up item does.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
					.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))
					&& !(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
							.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackex")))) {
				{
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41777_();
					entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.backpackex = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == BackpackPixelModItems.FUNCTIONPACK.get()) {
			// Off-hand branches mirror the main-hand ones but read m_21206_ and write OFF_HAND;
			// they run only if no main-hand test matched.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
					.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))
					&& !(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup
							.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackup")))) {
				{
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
					entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.backpackup = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))) {
			if (!(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
					.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))) {
				{
					ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
					entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.backpackdown = _setval.m_41777_();
						capability.syncPlayerVariables(entity);
					});
				}
				if (entity instanceof LivingEntity _entity) {
					ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
					_setstack.m_41764_(1);
					_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
					if (_entity instanceof Player _player)
						_player.m_150109_().m_6596_();
				}
			}
		} else if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackex")))
				&& (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
						.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))
				&& !(entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex
						.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackex")))) {
			{
				// In this last branch, both slot tests sit in the else-if itself, so a failed test
				// just ends the chain as well.
				ItemStack _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41777_();
				entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.backpackex = _setval.m_41777_();
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = new ItemStack(Blocks.f_50016_).m_41777_();
				_setstack.m_41764_(1);
				// Replaces the off hand, matching the hand the stack was read from.
				_entity.m_21008_(InteractionHand.OFF_HAND, _setstack);
				if (_entity instanceof Player _player)
					_player.m_150109_().m_6596_();
			}
		}
	}
}
