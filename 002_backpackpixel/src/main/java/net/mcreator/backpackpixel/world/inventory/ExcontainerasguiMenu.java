/*
 * Builds a menu of 81 item slots backed by a fresh in-memory handler, followed by the player's
 * inventory, and ties it to backpack procedures. Slots 0 to 2 are display-only. Slots 3 to 80 form
 * a 13-column grid whose changes are reported on the server to BackpackoutProcedure with their
 * slot number. OpenexbackpackguiProcedure runs once all slots exist. While the menu is open, a
 * player tick hook runs ExcontainerasguiduringProcedure each tick. Closing the menu runs that
 * procedure once more, then ClosebackpackguiProcedure.
 */
package net.mcreator.backpackpixel.world.inventory;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.procedures.BackpackoutProcedure;
import net.mcreator.backpackpixel.procedures.BackpackoutifProcedure;
import net.mcreator.backpackpixel.procedures.ClosebackpackguiProcedure;
import net.mcreator.backpackpixel.procedures.ExcontainerasguiduringProcedure;
import net.mcreator.backpackpixel.procedures.OpenexbackpackguiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.SlotItemHandler;

@EventBusSubscriber
public class ExcontainerasguiMenu extends AbstractContainerMenu implements BackpackPixelModMenus.MenuAccessor {
	/**
	 * At most 81 distinct keys are kept; new keys beyond that are ignored and put returns null.
	 */
	public final Map<String, Object> menuState = new HashMap<>() {
		@Override
		public Object put(String key, Object value) {
			if (!this.containsKey(key) && this.size() >= 81)
				return null;
			return super.put(key, value);
		}
	};
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ExcontainerasguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackpackPixelModMenus.EXCONTAINERASGUI.get(), id);
		this.entity = inv.player;
		this.world = inv.player.level();
		// The handler is created per menu rather than read from a block, so it starts empty each
		// time the menu is built.
		this.internal = new ItemStackHandler(81);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.readBlockPos();
			this.x = pos.getX();
			this.y = pos.getY();
			this.z = pos.getZ();
		}
		// These three slots refuse both taking and placing by the player; code can still set them
		// through the handler.
		for (int si = 0; si < 3; ++si)
			this.customSlots.put(si, this.addSlot(new SlotItemHandler(internal, si, 280, 122 + si * 25) {
				@Override
				public boolean mayPickup(Player entity) {
					return false;
				}

				@Override
				public boolean mayPlace(ItemStack itemstack) {
					return false;
				}
			}));
		// Slot sltid = si + 3 sits at column si % 13 and row si / 13; for si = 14 that is slot 17
		// at x 52, y 4. The 78 slots fill six rows of 13.
		for (int si = 0; si < 78; ++si) {
			int sltid = si + 3;
			this.customSlots.put(sltid, this.addSlot(new SlotItemHandler(internal, sltid, 34 + (si % 13) * 18, -14 + (si / 13) * 18) {
				@Override
				public boolean mayPlace(ItemStack itemstack) {
					// An item is accepted only when BackpackoutifProcedure returns false for it.
					return !BackpackoutifProcedure.execute(itemstack);
				}

				@Override
				public void setChanged() {
					super.setChanged();
					// Only the server reports the change, passing the slot number captured for
					// this slot.
					if (!world.isClientSide())
						BackpackoutProcedure.execute(entity, sltid);
				}
			}));
		}
		// Player slots follow the 81 custom ones: main inventory at menu indices 81 to 107, hotbar
		// at 108 to 116.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.addSlot(new Slot(inv, sj + (si + 1) * 9, 62 + 8 + sj * 18, 30 + 84 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.addSlot(new Slot(inv, si, 62 + 8 + si * 18, 30 + 142));
		// Runs last so that every slot it may touch already exists.
		OpenexbackpackguiProcedure.execute(world, entity);
	}

	@Override
	public boolean stillValid(Player player) {
		// Always true, so distance or a missing block never closes this menu.
		return true;
	}

	@Override
	public ItemStack quickMoveStack(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.EMPTY;
		Slot slot = this.slots.get(index);
		if (slot != null && slot.hasItem()) {
			ItemStack itemstack1 = slot.getItem();
			itemstack = itemstack1.copy();
			// Custom slots (index below 81) empty into the player's slots, filling from the end.
			// Player slots try the custom slots first, where mayPlace keeps out slots 0 to 2 and
			// anything BackpackoutifProcedure flags. Only if that fails do items move between the
			// main inventory and the hotbar.
			if (index < 81) {
				if (!this.moveItemStackTo(itemstack1, 81, this.slots.size(), true))
					return ItemStack.EMPTY;
				slot.onQuickCraft(itemstack1, itemstack);
			} else if (!this.moveItemStackTo(itemstack1, 0, 81, false)) {
				if (index < 81 + 27) {
					if (!this.moveItemStackTo(itemstack1, 81 + 27, this.slots.size(), true))
						return ItemStack.EMPTY;
				} else {
					if (!this.moveItemStackTo(itemstack1, 81, 81 + 27, false))
						return ItemStack.EMPTY;
				}
				return ItemStack.EMPTY;
			}
			if (itemstack1.getCount() == 0)
				slot.set(ItemStack.EMPTY);
			else
				slot.setChanged();
			if (itemstack1.getCount() == itemstack.getCount())
				return ItemStack.EMPTY;
			slot.onTake(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void removed(Player playerIn) {
		super.removed(playerIn);
		// The during-procedure runs before the close procedure, which receives the player's
		// position rather than the menu's x, y and z.
		ExcontainerasguiduringProcedure.execute(entity);
		ClosebackpackguiProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ());
	}

	@Override
	public Map<String, Object> getMenuState() {
		return menuState;
	}

	@Override
	public Map<Integer, Slot> getSlots() {
		return Collections.unmodifiableMap(customSlots);
	}

	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		Player entity = event.getEntity();
		if (entity.containerMenu instanceof ExcontainerasguiMenu)
			ExcontainerasguiduringProcedure.execute(entity);
	}
}
