/*
 * Hands the stack stored in the player's backpackex capability slot back to the player, then
 * overwrites that slot and syncs it.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.items.ItemHandlerHelper;

public class BackpackexoffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.m_6915_();
		if (entity instanceof Player _player) {
			// A fresh PlayerVariables is used when the capability is absent, and the copy leaves
			// the stored stack untouched.
			ItemStack _setstack = (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41777_();
			// The count is forced to 1, so a stored stack of 5 gives back one item.
			_setstack.m_41764_(1);
			ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
		}
		// This runs after the give step, so the stored item is read before it is replaced; a
		// non-player entity gets nothing, yet its slot is still overwritten.
		ItemStack _setval = new ItemStack(Blocks.f_50016_);
		entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.backpackex = _setval.m_41777_();
			capability.syncPlayerVariables(entity);
		});
	}
}
