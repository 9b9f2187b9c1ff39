/*
 * Opens the backpack screen and, one tick later, shows the first three items stored inside the
 * player's backpackup stack in the open menu. The stack's item handler capability is read slot by
 * slot. Each copy is cut to a count of 1 and written into custom slots 3, 4 and 5, and the menu
 * then broadcasts the change to the client.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.BackpackPixelMod;
import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

public class FunctionpackopenguiProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		OpenbackpackguiProcedure.execute(world, entity);
		// The copy is deferred one tick and tests the player's open menu at that moment, so it
		// acts only if a MenuAccessor menu is open when the work runs.
		BackpackPixelMod.queueServerWork(1, () -> {
			if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
				ItemStack _setstack = getItemStackFromItemStackSlot(0, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup).copy();
				// Count is forced to 1 so the slot shows a single item whatever size the stored
				// stack has.
				_setstack.setCount(1);
				_menu.getSlots().get(3).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
				ItemStack _setstack = getItemStackFromItemStackSlot(1, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(4).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
			if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
				ItemStack _setstack = getItemStackFromItemStackSlot(2, entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackup).copy();
				_setstack.setCount(1);
				_menu.getSlots().get(5).set(_setstack);
				_player.containerMenu.broadcastChanges();
			}
		});
	}

	/**
	 * Returns a copy of the given slot, or EMPTY when the stack exposes no item handler.
	 */
	private static ItemStack getItemStackFromItemStackSlot(int slotID, ItemStack itemStack) {
		IItemHandler itemHandler = itemStack.getCapability(Capabilities.ItemHandler.ITEM, null);
		if (itemHandler != null)
			return itemHandler.getStackInSlot(slotID).copy();
		return ItemStack.EMPTY;
	}
}
