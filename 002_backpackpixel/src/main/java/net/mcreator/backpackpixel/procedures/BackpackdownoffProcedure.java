/*
 * Empties all three backpack slots kept in the entity's attached player data. A player first gets
 * back a single-item copy of the down, up and extra stacks, in that order. Every slot is then
 * reset to air, and the data is flagged for sync. A non-player entity gets nothing back, but its
 * slots are still cleared.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.ItemHandlerHelper;

public class BackpackdownoffProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof Player _player)
			_player.closeContainer();
		if (entity instanceof Player _player1) {
			ItemStack _setstack = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown).copy();
			// The count is forced to 1, so a stored stack of 3 comes back as one item.
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player1, _setstack);
		}
		if (entity instanceof Player _player2) {
			ItemStack _setstack = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player2, _setstack);
		}
		if (entity instanceof Player _player3) {
			ItemStack _setstack = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex).copy();
			_setstack.setCount(1);
			ItemHandlerHelper.giveItemToPlayer(_player3, _setstack);
		}
		{
			// This must run after the three hand-backs, because they read the slots; clearing
			// first would hand back air instead of the stored items.
			BackpackPixelModVariables.PlayerVariables _vars = entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES);
			_vars.backpackdown = new ItemStack(Blocks.AIR).copy();
			_vars.backpackup = new ItemStack(Blocks.AIR).copy();
			_vars.backpackex = new ItemStack(Blocks.AIR).copy();
			_vars.markSyncDirty();
		}
	}
}
