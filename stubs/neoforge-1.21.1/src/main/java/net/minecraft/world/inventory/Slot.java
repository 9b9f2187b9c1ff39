// Stand-in for Minecraft's Slot: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.inventory;

import java.util.Optional;

import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final int slot;
	public final Container container;
	public int index;
	public final int x, y;

	public Slot(Container container, int slot, int x, int y) {
		this.container = container;
		this.slot = slot;
		this.x = x;
		this.y = y;
	}

	public ItemStack getItem() {
		return container.getItem(slot);
	}

	public boolean hasItem() {
		return !getItem().isEmpty();
	}

	public void set(ItemStack stack) {
		container.setItem(slot, stack);
		setChanged();
	}

	public void setByPlayer(ItemStack stack) {
		set(stack);
	}

	public void setChanged() {
		container.setChanged();
	}

	public ItemStack remove(int amount) {
		return container.removeItem(slot, amount);
	}

	public boolean mayPlace(ItemStack stack) {
		return true;
	}

	public boolean mayPickup(Player player) {
		return true;
	}

	public int getMaxStackSize() {
		return container.getMaxStackSize();
	}

	public int getMaxStackSize(ItemStack stack) {
		return Math.min(getMaxStackSize(), stack.getMaxStackSize());
	}

	public boolean isActive() {
		return true;
	}

	public void onTake(Player player, ItemStack stack) {
		setChanged();
	}

	public void onQuickCraft(ItemStack oldStack, ItemStack newStack) {
	}

	public ItemStack safeInsert(ItemStack stack, int amount) {
		if (stack.isEmpty() || !mayPlace(stack))
			return stack;
		ItemStack cur = getItem();
		int n = Math.min(Math.min(amount, stack.getCount()), getMaxStackSize(stack) - cur.getCount());
		if (n <= 0)
			return stack;
		if (cur.isEmpty()) {
			setByPlayer(stack.split(n));
		} else if (ItemStack.isSameItemSameComponents(cur, stack)) {
			stack.shrink(n);
			cur.grow(n);
			setByPlayer(cur);
		}
		return stack;
	}

	/**
	 * Skips Minecraft's check that refuses a partial take when the player may not modify the slot.
	 */
	public Optional<ItemStack> tryRemove(int count, int limit, Player player) {
		if (!mayPickup(player))
			return Optional.empty();
		ItemStack taken = remove(Math.min(count, limit));
		return taken.isEmpty() ? Optional.empty() : Optional.of(taken);
	}
}
