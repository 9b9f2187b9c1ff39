// Host for the backpack_pixel stand-in: the insert/extract rules shared by the item handlers.
package host;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public abstract class StackHandler implements IItemHandlerModifiable {
	@Override
	public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
		if (stack.isEmpty() || !isItemValid(slot, stack))
			return stack;
		ItemStack cur = getStackInSlot(slot);
		if (!cur.isEmpty() && !ItemStack.isSameItemSameComponents(cur, stack))
			return stack;
		int n = Math.min(stack.getCount(), Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - cur.getCount());
		if (n <= 0)
			return stack;
		if (!simulate)
			setStackInSlot(slot, stack.copyWithCount(cur.getCount() + n));
		return stack.copyWithCount(stack.getCount() - n);
	}

	@Override
	public ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack cur = getStackInSlot(slot);
		if (amount <= 0 || cur.isEmpty())
			return ItemStack.EMPTY;
		// Each extraction takes up to the whole slot count, while NeoForge's ItemStackHandler also
		// caps a single extraction at the stack's max stack size.
		int n = Math.min(amount, cur.getCount());
		if (!simulate)
			setStackInSlot(slot, cur.copyWithCount(cur.getCount() - n));
		return cur.copyWithCount(n);
	}

	@Override
	public int getSlotLimit(int slot) {
		return 99;
	}

	@Override
	public boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
