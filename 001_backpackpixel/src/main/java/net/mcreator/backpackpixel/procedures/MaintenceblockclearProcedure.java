/*
 * Writes ItemStack.f_41583_ into slots 0 through 8 of the item handler on the block entity at x,
 * y, z. A missing block entity, a missing handler, or one that is not IItemHandlerModifiable
 * leaves everything as is.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandlerModifiable;

public class MaintenceblockclearProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double clearSlot = 0;
		for (int index0 = 0; index0 < 9; index0++) {
			BlockEntity _ent = world.m_7702_(BlockPos.m_274561_(x, y, z));
			if (_ent != null) {
				// Copied into an int local because the lambda below needs an effectively final
				// value; clearSlot advances in step with index0.
				int _slotid = (int) clearSlot;
				_ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					if (capability instanceof IItemHandlerModifiable itemHandlerModifiable) {
						itemHandlerModifiable.setStackInSlot(_slotid, ItemStack.f_41583_);
					}
				});
			}
			clearSlot = clearSlot + 1;
		}
	}
}
