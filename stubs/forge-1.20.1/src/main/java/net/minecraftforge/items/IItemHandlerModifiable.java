// Stand-in for Forge's IItemHandlerModifiable: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.items;

import net.minecraft.world.item.ItemStack;

/**
 * Adds defaults Forge's interface lacks: slot limit 64, every item valid, extraction via
 * setStackInSlot.
 */
public interface IItemHandlerModifiable extends IItemHandler {
	void setStackInSlot(int slot, ItemStack stack);

	default ItemStack extractItem(int slot, int amount, boolean simulate) {
		ItemStack cur = getStackInSlot(slot);
		if (amount <= 0 || cur.m_41619_())
			return ItemStack.f_41583_;
		int n = Math.min(amount, Math.min(cur.m_41613_(), cur.m_41741_()));
		ItemStack out = cur.m_41777_();
		out.m_41764_(n);
		if (!simulate) {
			ItemStack left = cur.m_41777_();
			left.m_41774_(n);
			setStackInSlot(slot, left.m_41619_() ? ItemStack.f_41583_ : left);
		}
		return out;
	}

	default int getSlotLimit(int slot) {
		return 64;
	}

	default boolean isItemValid(int slot, ItemStack stack) {
		return true;
	}
}
