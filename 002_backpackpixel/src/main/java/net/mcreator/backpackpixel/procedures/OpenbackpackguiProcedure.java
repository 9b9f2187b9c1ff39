/*
 * Copies the stacks backpackup, backpackdown and backpackex from the player's variables into slots
 * 0, 1 and 2 of the open backpack menu. Each is placed as a one-item copy, and the change is then
 * sent to the client.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class OpenbackpackguiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The body runs as queued server work one tick later, so it fills whatever menu the player
		// has open by then. If that menu is not a MenuAccessor, nothing is written.
		BackpackPixelMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
				ItemStack _setstack1 = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup.copy()).copy();
				_setstack1.setCount(1);
				_menu.getSlots().get(0).set(_setstack1);
				ItemStack _setstack3 = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.copy()).copy();
				_setstack3.setCount(1);
				_menu.getSlots().get(1).set(_setstack3);
				ItemStack _setstack5 = (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackex.copy()).copy();
				_setstack5.setCount(1);
				_menu.getSlots().get(2).set(_setstack5);
				_player.containerMenu.broadcastChanges();
			}
		});
	}
}
