/*
 * Handles every living entity's death and acts only on players, and only while the boolean game
 * rule f_46133_ is false. It gives the player one-count copies of the three stored backpack stacks
 * (backpackup, backpackdown, backpackex) through ItemHandlerHelper.giveItemToPlayer. Then it
 * resets each stored stack to an ItemStack of Blocks.f_50016_. The copies are made before the
 * reset so the stacks handed out still hold the stored items. The public overload runs the same
 * logic without an event.
 */
package net.mcreator.backpackpixel.procedures;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.ItemHandlerHelper;

@Mod.EventBusSubscriber
public class DieeventProcedure {
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		// Skips events that carry no entity.
		if (event != null && event.getEntity() != null) {
			// The level comes from the dying entity itself.
			execute(event, event.getEntity().m_9236_(), event.getEntity());
		}
	}

	/**
	 * Lets other code run the drop-and-reset without a death event, for example on command.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// When the rule is true, the player keeps the stored stacks and nothing is handed out or
		// cleared.
		if (entity instanceof Player && !(world.m_6106_().m_5470_().m_46207_(GameRules.f_46133_))) {
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup.m_41777_();
				// Count is forced to 1, so a stored stack of 3 still yields a single item.
				_setstack.m_41764_(1);
				// giveItemToPlayer puts the stack in the inventory and drops any part that does
				// not fit at the player.
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			if (entity instanceof Player _player) {
				ItemStack _setstack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
			// Clear all three backpack slots after dropping them
			ItemStack upStack = new ItemStack(Blocks.f_50016_);
			// Each field is reset and synced on its own, so three syncs are sent; if the
			// capability is absent nothing is cleared.
			entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.backpackup = upStack.m_41777_();
				capability.syncPlayerVariables(entity);
			});
			ItemStack downStack = new ItemStack(Blocks.f_50016_);
			entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.backpackdown = downStack.m_41777_();
				capability.syncPlayerVariables(entity);
			});
			ItemStack exStack = new ItemStack(Blocks.f_50016_);
			entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.backpackex = exStack.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
