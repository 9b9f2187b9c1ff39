// Stand-in for Minecraft's Container: written from backpack_pixel's calls, not the real class.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	int getContainerSize();

	ItemStack getItem(int slot);

	void setItem(int slot, ItemStack stack);

	default ItemStack removeItem(int slot, int count) {
		ItemStack part = getItem(slot).split(count);
		setChanged();
		return part;
	}

	default int getMaxStackSize() {
		return 99;
	}

	default void setChanged() {
	}
}
