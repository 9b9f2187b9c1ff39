// Stand-in for Minecraft's ItemContainerContents: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.item.component;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.NonNullList;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public final class ItemContainerContents {
	public static final ItemContainerContents EMPTY = new ItemContainerContents(List.of());
	private final List<ItemStack> items;

	private ItemContainerContents(List<ItemStack> items) {
		this.items = items;
	}

	public static ItemContainerContents fromItems(List<ItemStack> stacks) {
		int last = stacks.size() - 1;
		while (last >= 0 && stacks.get(last).isEmpty())
			last--;
		List<ItemStack> items = new ArrayList<>();
		for (int i = 0; i <= last; i++)
			items.add(stacks.get(i).copy());
		return new ItemContainerContents(items);
	}

	public void copyInto(NonNullList<ItemStack> list) {
		for (int i = 0; i < list.size(); i++)
			list.set(i, i < items.size() ? items.get(i).copy() : ItemStack.EMPTY);
	}

	public int getSlots() {
		return items.size();
	}

	public ItemStack getStackInSlot(int slot) {
		return items.get(slot).copy();
	}

	public Tag save() {
		ListTag list = new ListTag();
		for (int i = 0; i < items.size(); i++) {
			if (!items.get(i).isEmpty()) {
				CompoundTag entry = new CompoundTag();
				entry.putInt("slot", i);
				entry.put("item", items.get(i).save(RegistryAccess.EMPTY));
				list.add(entry);
			}
		}
		return list;
	}

	/**
	 * Slot numbers are not range-checked; Minecraft's codec accepts only 0 to 255.
	 */
	public static ItemContainerContents load(ListTag list) {
		int size = 0;
		for (Tag t : list)
			size = Math.max(size, ((CompoundTag) t).getInt("slot") + 1);
		NonNullList<ItemStack> items = NonNullList.withSize(size, ItemStack.EMPTY);
		for (Tag t : list)
			items.set(((CompoundTag) t).getInt("slot"), ItemStack.parseOptional(RegistryAccess.EMPTY, ((CompoundTag) t).getCompound("item")));
		return fromItems(items);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemContainerContents c) || c.items.size() != items.size())
			return false;
		for (int i = 0; i < items.size(); i++)
			if (!ItemStack.matches(items.get(i), c.items.get(i)))
				return false;
		return true;
	}

	@Override
	public int hashCode() {
		return items.size();
	}

	public List<ItemStack> items() {
		return items;
	}
}
