/*
 * Empties the first nine slots of the item handler exposed by the block at the given position.
 * Only a modifiable handler is changed.
 */
package net.mcreator.backpackpixel.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.common.extensions.ILevelExtension;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class MaintenceblockclearProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		double clearSlot = 0;
		// The handler is looked up again on each of the nine passes; coordinates are floored by
		// BlockPos.containing, so x = -0.5 targets block -1.
		for (int index0 = 0; index0 < 9; index0++) {
			if (world instanceof ILevelExtension _ext && _ext.getCapability(Capabilities.ItemHandler.BLOCK, BlockPos.containing(x, y, z), null) instanceof IItemHandlerModifiable _itemHandlerModifiable)
				_itemHandlerModifiable.setStackInSlot((int) clearSlot, ItemStack.EMPTY);
			clearSlot = clearSlot + 1;
		}
	}
}
