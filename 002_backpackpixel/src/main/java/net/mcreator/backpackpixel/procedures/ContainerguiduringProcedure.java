/*
 * Copies menu slots 3 to 38 of the open menu into slots 0 to 35 of the backpackdown stack, one to
 * one, with each count read again from the same menu slot. Nothing is written when backpackdown
 * has no modifiable item handler. When the entity is not a player, or the open menu is not a
 * MenuAccessor, all 36 slots receive an empty stack with count 0.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ContainerguiduringProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slots = 0;
		for (int index0 = 0; index0 < 36; index0++) {
			if (entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES).backpackdown.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntSet) {
				// The +3 offset skips the first three menu slots: backpack slot 35 takes menu slot
				// 38, so the menu needs at least 39 slots.
				ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
						? _menu.getSlots().get((int) slots + 3).getItem()
						: ItemStack.EMPTY).copy();
				_setstack.setCount(getAmountInGUISlot(entity, (int) slots + 3));
				_modHandlerEntSet.setStackInSlot((int) slots, _setstack);
			}
			slots = slots + 1;
		}
	}

	/**
	 * Returns the count in one menu slot, or 0 when no MenuAccessor menu is open.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _player && _player.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
			ItemStack stack = _menu.getSlots().get(sltid).getItem();
			if (stack != null)
				return stack.getCount();
		}
		return 0;
	}
}
