/*
 * Takes off only the extra backpack slot from the entity's attached player data. A player gets the
 * stored stack back as one item, whatever its stored count. The slot is then reset to air and
 * marked for sync, and the down and up slots are left untouched.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class BackpackexoffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		if (entity instanceof Player _player2) {
			ItemStack _setstack = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
		}
		{
			// This follows the hand-back, which reads the slot before it is cleared here.
			BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
			_vars.backpackex = new ItemStack(Blocks.AIR).copy();
			_vars.markSyncDirty();
		}
	}
}
