/*
 * Builds a container menu with 37 storage slots, followed by the player's 27 inventory slots and 9
 * hotbar slots. Storage is the item-handler capability of the stack in the hand named by an
 * optional trailing byte in the open buffer. Without that byte, or without the capability, it is a
 * fresh 37-slot handler. The first 36 storage slots consult BackpackoutifProcedure in m_5857_ and
 * call BackpackoutProcedure from m_6654_. m_6875_ holds only while the same stack object stays in
 * that hand, and a static tick listener runs ExmixedcontainerhandguiduringProcedure while the menu
 * is open.
 */
package net.mcreator.backpackpixel.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.procedures.BackpackoutProcedure;
import net.mcreator.backpackpixel.procedures.BackpackoutifProcedure;
import net.mcreator.backpackpixel.procedures.ClosehandguiProcedure;
import net.mcreator.backpackpixel.procedures.ExmixedcontainerhandguiduringProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@Mod.EventBusSubscriber
public class ExmixedcontainerhandguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance of this menu on the same side.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();
	/**
	 * Stays null unless the buffer names a hand, and m_6875_ treats null as always valid.
	 */
	private Supplier<Boolean> boundItemMatcher = null;

	public ExmixedcontainerhandguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackpackPixelModMenus.EXMIXEDCONTAINERHANDGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// This fallback handler belongs to this menu only and is used when no hand byte is read or
		// the stack has no item-handler capability.
		this.internal = new ItemStackHandler(37);
		BlockPos pos = null;
		// With no buffer, pos stays null, x, y and z stay 0, and the hand branch below is skipped.
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// The hand byte is read only when exactly one byte remains after the position: 0 picks
		// m_21205_, and any other value picks m_21206_.
		if (pos != null && extraData.readableBytes() == 1) {
			byte hand = extraData.readByte();
			ItemStack itemstack = hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_();
			// Compares by reference, so replacing the held stack object, even with an identical
			// one, ends the match.
			this.boundItemMatcher = () -> itemstack == (hand == 0 ? this.entity.m_21205_() : this.entity.m_21206_());
			// This must run before the slots are built, since each SlotItemHandler keeps the
			// handler it was given; a later swap would leave the slots on the fallback handler.
			itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		}
		// The slots form four rows of nine with id = sj + si * 9, so si = 2, sj = 3 gives id 21 at
		// x = 70 + 54 = 124, y = 36 - 4 = 32.
		for (int si = 0; si < 4; ++si)
			for (int sj = 0; sj < 9; ++sj) {
				int slotid = sj + si * 9;
				// slotid is a fresh local on each pass, so each anonymous slot reports its own
				// index.
				this.customSlots.put(slotid, this.m_38897_(new SlotItemHandler(internal, slotid, 70 + sj * 18, si * 18 - 4) {
					@Override
					public boolean m_5857_(ItemStack itemstack) {
						// Returns false for any stack that BackpackoutifProcedure returns true
						// for.
						return !BackpackoutifProcedure.execute(itemstack);
					}

					@Override
					public void m_6654_() {
						super.m_6654_();
						// BackpackoutProcedure runs after the base m_6654_, and only when
						// world.m_5776_() is false.
						if (!world.m_5776_())
							BackpackoutProcedure.execute(entity, slotid);
					}
				}));
			}
		// Slot 36 has none of the overrides above, so it applies no procedure check.
		this.customSlots.put(36, this.m_38897_(new SlotItemHandler(internal, 36, 92, 73)));
		// Inventory indices 9 to 35 come first, then 0 to 8 as the hotbar row, so menu order is 37
		// storage, 27 inventory, 9 hotbar.
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 70 + sj * 18, 114 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 70 + si * 18, 172));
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
			// The thresholds follow construction order: 0 to 36 storage, 37 to 63 inventory, 64
			// and up hotbar. Storage stacks go to the player slots, searching from the end.
			if (index < 37) {
				if (!this.m_38903_(itemstack1, 37, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 37, false)) {
				if (index < 64) {
					if (!this.m_38903_(itemstack1, 64, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 37, 64, false))
						return ItemStack.f_41583_;
				}
				// The shuffle path always returns the empty stack, skipping the checks below.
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
		// Passes the buffer position, which is 0, 0, 0 when the menu had no buffer.
		ClosehandguiProcedure.execute(world, x, y, z);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	/**
	 * Runs only at END phase, for players whose f_36096_ is a menu of this class.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof ExmixedcontainerhandguiMenu)
			ExmixedcontainerhandguiduringProcedure.execute(entity);
	}
}
