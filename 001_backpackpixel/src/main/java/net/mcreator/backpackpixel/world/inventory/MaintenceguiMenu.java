/*
 * Opens a nine-slot menu on a block. Its handler comes from the block entity at the position in
 * the opening buffer, with a fresh ItemStackHandler(9) as fallback. Slots 0–2 reject through
 * overrides returning false, while 3–5 and 6–8 form two plain columns. m_6875_ ties validity to
 * the BACKPACKMAINTENANCERACK block at the stored coordinates. Closing runs
 * MaintenceblockclearProcedure on that position, and the tick listener runs RackguiduringProcedure
 * while the player's f_36096_ holds this menu.
 */
package net.mcreator.backpackpixel.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.init.BackpackPixelModBlocks;
import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.procedures.MaintenceblockclearProcedure;
import net.mcreator.backpackpixel.procedures.OpenrackguiProcedure;
import net.mcreator.backpackpixel.procedures.RackguiduringProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@Mod.EventBusSubscriber
public class MaintenceguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public MaintenceguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackpackPixelModMenus.MAINTENCEGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// Kept if extraData is absent, no block entity stands at pos, or the block entity has no
		// ITEM_HANDLER capability; the slots then edit a handler not linked to the block.
		this.internal = new ItemStackHandler(9);
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// The replacement must happen before slot creation, since each SlotItemHandler keeps the
		// handler passed to it.
		if (pos != null) {
			BlockEntity ent = this.world.m_7702_(pos);
			if (ent != null)
				ent.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> this.internal = capability);
		}
		// Column at x 124, y 18 + si*20 (18, 38, 58); both overrides return false for any player
		// and stack.
		for (int si = 0; si < 3; ++si)
			this.customSlots.put(si, this.m_38897_(new SlotItemHandler(internal, si, 124, 18 + si * 20) {
				@Override
				public boolean m_8010_(Player entity) {
					return false;
				}

				@Override
				public boolean m_5857_(ItemStack stack) {
					return false;
				}
			}));
		// The slotid offsets keep handler indices distinct: 3–5 at x 160 and 6–8 at x 196, using
		// the same y steps.
		for (int si = 0; si < 3; ++si) {
			int slotid = 3 + si;
			this.customSlots.put(slotid, this.m_38897_(new SlotItemHandler(internal, slotid, 160, 18 + si * 20)));
		}
		for (int si = 0; si < 3; ++si) {
			int slotid = 6 + si;
			this.customSlots.put(slotid, this.m_38897_(new SlotItemHandler(internal, slotid, 196, 18 + si * 20)));
		}
		// Player slots occupy menu indices 9–35 (inventory slots 9–35) and 36–44 (hotbar slots
		// 0–8).
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 70 + sj * 18, 97 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 70 + si * 18, 155));
		OpenrackguiProcedure.execute(world, entity);
	}

	/**
	 * The position is rebuilt from x, y, z, so a menu made without extraData checks against (0, 0,
	 * 0).
	 */
	@Override
	public boolean m_6875_(Player player) {
		return AbstractContainerMenu.m_38889_(ContainerLevelAccess.m_39289_(world, new BlockPos(x, y, z)), player, BackpackPixelModBlocks.BACKPACKMAINTENANCERACK.get());
	}

	/**
	 * Handler indices 0–8 go to 9..end in reverse. Player slots try 0..9 first, where slots 0–2
	 * take part in the attempt; on failure, inventory 9–35 and hotbar 36–44 swap.
	 */
	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = (Slot) this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			if (index < 9) {
				if (!this.m_38903_(itemstack1, 9, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 9, false)) {
				if (index < 36) {
					if (!this.m_38903_(itemstack1, 36, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 9, 36, false))
						return ItemStack.f_41583_;
				}
				// This path returns empty whether or not the inventory/hotbar move worked.
				return ItemStack.f_41583_;
			}
			if (itemstack1.m_41613_() == 0)
				slot.m_5852_(ItemStack.f_41583_);
			else
				slot.m_6654_();
			// m_38903_ shrinks itemstack1 itself; no change in count means nothing moved.
			if (itemstack1.m_41613_() == itemstack.m_41613_())
				return ItemStack.f_41583_;
			slot.m_142406_(playerIn, itemstack1);
		}
		return itemstack;
	}

	@Override
	public void m_6877_(Player playerIn) {
		super.m_6877_(playerIn);
		// Receives the stored block position, not the player's location.
		MaintenceblockclearProcedure.execute(world, x, y, z);
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		Player entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof MaintenceguiMenu)
			RackguiduringProcedure.execute(entity);
	}
}
