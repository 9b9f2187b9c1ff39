/*
 * Copies 52 slots of the player's open menu, starting at menu slot 3, into the item handler of the
 * player's stored backpackdown stack, so menu slot 3+i lands in handler slot i. Nothing happens
 * for a null entity.
 */
package net.mcreator.backpackpixel.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class ContainerasguiduringProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double slots = 0;
		// Runs 52 times, for example index0 0 reads menu slot 3 into handler slot 0, and index0 51
		// reads menu slot 54 into handler slot 51.
		for (int index0 = 0; index0 < (int) (52); index0++) {
			// The backpack is read again each pass; without the capability a fresh PlayerVariables
			// is used instead.
			ItemStack backpack = ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown);
			ItemStack slot = ((entity instanceof Player _plr && _plr.f_36096_ instanceof Supplier suppl && suppl.get() instanceof Map map) ? ((Slot) map.get(3 + (int) slots)).m_7993_() : ItemStack.f_41583_).m_41777_();
			// An int copy of the counter, which the lambda below can capture.
			int index = (int) slots;
			// Sets the copied stack's count to the amount the same menu slot reports, or 0 when
			// the menu cannot be read.
			slot.m_41764_(new Object() {
				public int getAmount(int sltid) {
					if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
						ItemStack stack = ((Slot) _slots.get(sltid)).m_7993_();
						if (stack != null)
							return stack.m_41613_();
					}
					return 0;
				}
			}.getAmount((int) slots + 3));
			backpack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
				// Only a modifiable handler takes the stack; any other handler is left unchanged.
				if (capability instanceof IItemHandlerModifiable itemHandlerModifiable)
					itemHandlerModifiable.setStackInSlot(index, slot);
			});
			slots = slots + 1;
		}
	}
}
