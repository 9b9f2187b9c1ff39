/*
 * Copies GUI slots 3 through 80 of the player's open menu into slots 0 through 77 of the item
 * handler on the player's "backpackex" stack. Each stored slot is overwritten with a copy of the
 * GUI stack at that stack's count, so calling this repeatedly keeps the stored stack in line with
 * what the GUI shows.
 */
package net.mcreator.backpackpixel.procedures;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class ExcontainerasguiduringProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double i = 0;
		// Backpack slot i is shown in GUI slot i + 3
		for (int index0 = 0; index0 < 78; index0++) {
			// The capability is looked up again on every pass; if the stack has no modifiable item
			// handler, the slot is skipped but i still advances.
			if ((entity.getData(BackpackPixelModVariables.PLAYER_VARIABLES)).backpackex
					.getCapability(Capabilities.ItemHandler.ITEM, null) instanceof IItemHandlerModifiable _modHandlerEntSet) {
				// The copy keeps the stored slot from sharing the GUI's ItemStack instance, so
				// later changes in the menu don't reach the stored stack directly.
				ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu
						? _menu.getSlots().get(((int) (i) + 3)).getItem()
						: ItemStack.EMPTY).copy();
				_setstack.setCount(getAmountInGUISlot(entity, ((int) (i) + 3)));
				_modHandlerEntSet.setStackInSlot((int) (i), _setstack);
			}
			i = i + 1;
		}
	}

	/**
	 * Returns 0 unless the entity is a player whose open menu is a MenuAccessor, and also returns
	 * 0 when the slot holds a null stack.
	 */
	private static int getAmountInGUISlot(Entity entity, int sltid) {
		if (entity instanceof Player _plr && _plr.containerMenu instanceof BackpackPixelModMenus.MenuAccessor _menu) {
			ItemStack _stk = _menu.getSlots().get(sltid).getItem();
			return _stk != null ? _stk.getCount() : 0;
		}
		return 0;
	}
}
