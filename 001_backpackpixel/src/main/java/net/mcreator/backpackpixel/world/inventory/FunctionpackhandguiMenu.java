/*
 * Builds a container menu with three storage slots, followed by the player's 27 inventory slots
 * and 9 hotbar slots. Storage is the item-handler capability of the stack in the hand named by an
 * optional trailing byte in the open buffer, or a fresh three-slot handler otherwise. Each storage
 * slot consults BackpackoutifProcedure in m_5857_ and calls BackpackoutProcedure from m_6654_.
 * m_6875_ holds only while the same stack object stays in that hand, and closing runs
 * ClosehandguiProcedure with the buffer position.
 */
package net.mcreator.backpackpixel.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.procedures.BackpackoutProcedure;
import net.mcreator.backpackpixel.procedures.BackpackoutifProcedure;
import net.mcreator.backpackpixel.procedures.ClosehandguiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class FunctionpackhandguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Null when no hand byte was read, and m_6875_ then always returns true.
	 */
	private Supplier<Boolean> boundItemMatcher = null;

	public FunctionpackhandguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackpackPixelModMenus.FUNCTIONPACKHANDGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		this.internal = new ItemStackHandler(3);
		BlockPos pos = null;
		// Without a buffer, x, y and z stay 0 and no hand is bound.
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Applies only when exactly one byte follows the position: 0 selects m_21205_, any other
		// value m_21206_, and the later match is by reference.
		if (pos != null && extraData.readableBytes() == 1) {
			byte hand = extraData.readByte();
			ItemStack itemstack = hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
			this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_());
			// This must run before the slots are built, because each SlotItemHandler keeps the
			// handler passed to it.
			itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		}
		// The slots form one row at x = 75, 105, 135, all at y = 42.
		for (int si = 0; si < 3; ++si) {
			int slotid = si;
			this.customSlots.put(slotid, this.m_38897_(new SlotItemHandler(internal, slotid, 75 + si * 30, 42) {
				@Override
				public boolean m_5857_(ItemStack itemstack) {
					return !BackpackoutifProcedure.execute(itemstack);
				}

				@Override
				public void m_6654_() {
					super.m_6654_();
					// The procedure runs only when world.m_5776_() is false.
					if (!world.m_5776_())
						BackpackoutProcedure.execute(entity, slotid);
				}
			}));
		}
		// Inventory indices 9 to 35, then hotbar 0 to 8, so menu indices run 0 to 2 storage, 3 to
		// 29 inventory, and 30 to 38 hotbar.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 70 + sj * 18, 97 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 70 + si * 18, 155));
	}

	@Override
	public boolean m_6875_(Player player) {
		return this.boundItemMatcher == null || this.boundItemMatcher.get();
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = (Slot) this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Storage stacks go to indices 3 and up, searching from the end; player stacks try
			// storage first and otherwise shuffle between inventory (below 30) and hotbar.
			if (index < 3) {
				if (!this.m_38903_(itemstack1, 3, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 3, false)) {
				if (index < 30) {
					if (!this.m_38903_(itemstack1, 30, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 3, 30, false))
						return ItemStack.f_41583_;
				}
				// This fallback path returns the empty stack even when items moved.
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		ClosehandguiProcedure.execute(world, x, y, z);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}
