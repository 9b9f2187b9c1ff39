// Stand-in for Minecraft's AbstractContainerMenu: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.NonNullList;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
	public final NonNullList<Slot> slots = NonNullList.create();
	public final int containerId;
	@Nullable
	private final MenuType<?> menuType;
	private ItemStack carried = ItemStack.EMPTY;
	private final List<ItemStack> remoteSlots = new ArrayList<>();
	private ItemStack remoteCarried = ItemStack.EMPTY;
	private ContainerSynchronizer synchronizer;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	public MenuType<?> getType() {
		if (menuType == null)
			throw new UnsupportedOperationException("Unable to construct this menu by type");
		return menuType;
	}

	protected Slot addSlot(Slot slot) {
		slot.index = slots.size();
		slots.add(slot);
		remoteSlots.add(ItemStack.EMPTY);
		return slot;
	}

	public Slot getSlot(int index) {
		return slots.get(index);
	}

	public abstract boolean stillValid(Player player);

	public abstract ItemStack quickMoveStack(Player player, int index);

	protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
		// Reach is a fixed 8 blocks to the block centre; Minecraft uses the player's block
		// interaction range with a 4-block buffer.
		return access.evaluate((level, pos) -> level.getBlockState(pos).is(block) && player.distanceToSqr(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64, true);
	}

	protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int pass = 0; pass < 2 && !stack.isEmpty(); pass++) {
			for (int k = 0; k < end - start && !stack.isEmpty(); k++) {
				Slot slot = slots.get(reverse ? end - 1 - k : start + k);
				ItemStack cur = slot.getItem();
				if (pass == 0 && !cur.isEmpty() && ItemStack.isSameItemSameComponents(cur, stack)) {
					int n = Math.min(stack.getCount(), slot.getMaxStackSize(cur) - cur.getCount());
					if (n > 0) {
						stack.shrink(n);
						cur.grow(n);
						slot.set(cur);
						moved = true;
					}
				} else if (pass == 1 && cur.isEmpty() && slot.mayPlace(stack)) {
					slot.setByPlayer(stack.split(slot.getMaxStackSize(stack)));
					moved = true;
				}
			}
		}
		return moved;
	}

	public ItemStack getCarried() {
		return carried;
	}

	public void setCarried(ItemStack stack) {
		carried = stack;
	}

	public void setSynchronizer(ContainerSynchronizer synchronizer) {
		this.synchronizer = synchronizer;
		for (int i = 0; i < remoteSlots.size(); i++)
			remoteSlots.set(i, ItemStack.EMPTY);
		broadcastChanges();
	}

	/**
	 * No state ids or data slots are tracked here; Minecraft syncs those as well.
	 */
	public void broadcastChanges() {
		for (int i = 0; i < slots.size(); i++) {
			ItemStack stack = slots.get(i).getItem();
			if (!ItemStack.matches(remoteSlots.get(i), stack)) {
				remoteSlots.set(i, stack.copy());
				if (synchronizer != null)
					synchronizer.sendSlotChange(this, i, stack.copy());
			}
		}
		if (!ItemStack.matches(remoteCarried, carried)) {
			remoteCarried = carried.copy();
			if (synchronizer != null)
				synchronizer.sendCarriedChange(this, carried.copy());
		}
	}

	/**
	 * Only PICKUP and QUICK_MOVE exist here, and slotId must index a real slot; Minecraft also
	 * handles the outside-window id -999, which throws here, plus swaps, throws, clones and drag
	 * crafting.
	 */
	public void clicked(int slotId, int button, ClickType type, Player player) {
		Slot slot = slots.get(slotId);
		if (type == ClickType.QUICK_MOVE) {
			if (!slot.mayPickup(player))
				return;
			ItemStack moved = quickMoveStack(player, slotId);
			while (!moved.isEmpty() && ItemStack.isSameItem(slot.getItem(), moved))
				moved = quickMoveStack(player, slotId);
			return;
		}
		ItemStack inSlot = slot.getItem();
		if (inSlot.isEmpty()) {
			if (!carried.isEmpty())
				setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1));
		} else if (slot.mayPickup(player)) {
			if (carried.isEmpty()) {
				slot.tryRemove(button == 0 ? inSlot.getCount() : (inSlot.getCount() + 1) / 2, Integer.MAX_VALUE, player).ifPresent(taken -> {
					setCarried(taken);
					slot.onTake(player, taken);
				});
			} else if (slot.mayPlace(carried)) {
				if (ItemStack.isSameItemSameComponents(inSlot, carried)) {
					setCarried(slot.safeInsert(carried, button == 0 ? carried.getCount() : 1));
				} else if (carried.getCount() <= slot.getMaxStackSize(carried)) {
					ItemStack old = carried;
					setCarried(inSlot);
					slot.setByPlayer(old);
				}
			} else if (ItemStack.isSameItemSameComponents(inSlot, carried)) {
				slot.tryRemove(inSlot.getCount(), carried.getMaxStackSize() - carried.getCount(), player).ifPresent(taken -> {
					carried.grow(taken.getCount());
					slot.onTake(player, taken);
				});
			}
		}
	}

	public void removed(Player player) {
		if (player instanceof ServerPlayer serverPlayer && !carried.isEmpty()) {
			if (player.isAlive() && !serverPlayer.hasDisconnected())
				player.getInventory().placeItemBackInInventory(carried);
			else
				player.drop(carried, false);
			carried = ItemStack.EMPTY;
		}
	}
}
