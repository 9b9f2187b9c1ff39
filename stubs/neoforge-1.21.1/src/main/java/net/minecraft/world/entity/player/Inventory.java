// Stand-in for Minecraft's Inventory: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.entity.player;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.NonNullList;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
	public final NonNullList<ItemStack> items = NonNullList.withSize(36, ItemStack.EMPTY);
	public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
	public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
	public int selected;
	public final Player player;

	public Inventory(Player player) {
		this.player = player;
	}

	private List<NonNullList<ItemStack>> compartments() {
		return List.of(items, armor, offhand);
	}

	@Override
	public int getContainerSize() {
		return 41;
	}

	@Override
	public ItemStack getItem(int slot) {
		return slot < 36 ? items.get(slot) : slot < 40 ? armor.get(slot - 36) : offhand.get(0);
	}

	@Override
	public void setItem(int slot, ItemStack stack) {
		if (slot < 36)
			items.set(slot, stack);
		else if (slot < 40)
			armor.set(slot - 36, stack);
		else
			offhand.set(0, stack);
	}

	public ItemStack getSelected() {
		return items.get(selected);
	}

	/**
	 * Merging tries the selected slot first, then the other main slots, but never the offhand,
	 * which Minecraft tries right after the selected slot; empty slots are then filled in order.
	 */
	public boolean add(ItemStack stack) {
		int before = stack.getCount();
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int i = 0; i < 36 && !stack.isEmpty(); i++) {
				int slot = pass == 1 ? i : i == 0 ? selected : i == selected ? 0 : i;
				ItemStack cur = items.get(slot);
				if (pass == 0 && !cur.isEmpty() && ItemStack.isSameItemSameComponents(cur, stack)) {
					int n = Math.min(stack.getCount(), Math.min(cur.getMaxStackSize(), getMaxStackSize()) - cur.getCount());
					if (n > 0) {
						cur.grow(n);
						stack.shrink(n);
					}
				} else if (pass == 1 && cur.isEmpty()) {
					items.set(slot, stack.split(stack.getMaxStackSize()));
				}
			}
		}
		return stack.getCount() < before;
	}

	public void placeItemBackInInventory(ItemStack stack) {
		add(stack);
		if (!stack.isEmpty())
			player.drop(stack, false);
	}

	public int clearOrCountMatchingItems(Predicate<ItemStack> test, int max, Container craftSlots) {
		int found = 0;
		for (int i = 0; i < getContainerSize(); i++)
			found += take(getItem(i), test, max, found);
		for (int i = 0; i < craftSlots.getContainerSize(); i++)
			found += take(craftSlots.getItem(i), test, max, found);
		found += take(player.containerMenu.getCarried(), test, max, found);
		return found;
	}

	private static int take(ItemStack stack, Predicate<ItemStack> test, int max, int found) {
		if (stack.isEmpty() || !test.test(stack))
			return 0;
		int n = max < 0 ? stack.getCount() : Math.min(max - found, stack.getCount());
		if (max != 0)
			stack.shrink(n);
		return n;
	}

	public void tick() {
		for (NonNullList<ItemStack> list : compartments())
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).isEmpty())
					list.get(i).getItem().inventoryTick(list.get(i), player.level(), player, i, list == items && i == selected);
	}

	public void dropAll() {
		for (NonNullList<ItemStack> list : compartments())
			for (int i = 0; i < list.size(); i++)
				if (!list.get(i).isEmpty()) {
					player.drop(list.get(i), true);
					list.set(i, ItemStack.EMPTY);
				}
	}

	public void replaceWith(Inventory other) {
		for (int i = 0; i < getContainerSize(); i++)
			setItem(i, other.getItem(i).copy());
		selected = other.selected;
	}
}
