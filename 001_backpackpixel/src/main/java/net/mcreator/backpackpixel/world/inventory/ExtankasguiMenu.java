/*
 * Builds a container menu over a five-slot handler held by this menu, followed by the player's 27
 * inventory slots and 9 hotbar slots. Slots 0 to 2 override m_8010_ and m_5857_ to return false,
 * while slots 3 and 4 are plain. OpenexbackpackguiProcedure runs at construction and
 * ExtankasguiduringProcedure runs from a static tick listener while the menu is open. On close,
 * ClosebackpackguiProcedure runs and a server player receives what sits in slots 3 and 4.
 */
package net.mcreator.backpackpixel.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.backpackpixel.init.BackpackPixelModMenus;
import net.mcreator.backpackpixel.procedures.ClosebackpackguiProcedure;
import net.mcreator.backpackpixel.procedures.ExtankasguiduringProcedure;
import net.mcreator.backpackpixel.procedures.OpenexbackpackguiProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

@Mod.EventBusSubscriber
public class ExtankasguiMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	/**
	 * Static, so one map is shared by every instance of this menu on the same side.
	 */
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	private IItemHandler internal;
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ExtankasguiMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(BackpackPixelModMenus.EXTANKASGUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		// No capability ever replaces this fresh handler, so its contents live only as long as
		// this menu.
		this.internal = new ItemStackHandler(5);
		BlockPos pos = null;
		// Without a buffer, x, y and z stay 0.
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// Three slots stacked at x = 5, y = 8, 26, 44, with both overrides returning false.
		for (int si = 0; si < 3; ++si)
			this.customSlots.put(si, this.m_38897_(new SlotItemHandler(internal, si, 5, 8 + si * 18) {
				@Override
				public boolean m_8010_(Player entity) {
					return false;
				}

				@Override
				public boolean m_5857_(ItemStack stack) {
					return false;
				}
			}));
		// A y of -5 puts slot 3 above the menu origin, and slot 4 sits 39 pixels below it.
		this.customSlots.put(3, this.m_38897_(new SlotItemHandler(internal, 3, 70, -5)));
		this.customSlots.put(4, this.m_38897_(new SlotItemHandler(internal, 4, 70, 34)));
		for (int si = 0; si < 3; ++si)
			for (int sj = 0; sj < 9; ++sj)
				this.m_38897_(new Slot(inv, sj + (si + 1) * 9, 70 + sj * 18, 114 + si * 18));
		for (int si = 0; si < 9; ++si)
			this.m_38897_(new Slot(inv, si, 70 + si * 18, 172));
		// Runs on every construction with no side check, after all slots exist.
		OpenexbackpackguiProcedure.execute(world, entity);
	}

	@Override
	public boolean m_6875_(Player player) {
		// Always true, so nothing about the player ends the menu.
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		ItemStack itemstack = ItemStack.f_41583_;
		Slot slot = (Slot) this.f_38839_.get(index);
		if (slot != null && slot.m_6657_()) {
			ItemStack itemstack1 = slot.m_7993_();
			itemstack = itemstack1.m_41777_();
			// Indices 0 to 4 are handler slots, 5 to 31 inventory, and 32 and up hotbar, matching
			// construction order. Handler stacks go to the player slots from the end; player
			// stacks try the handler and otherwise shuffle between inventory and hotbar.
			if (index < 5) {
				if (!this.m_38903_(itemstack1, 5, this.f_38839_.size(), true))
					return ItemStack.f_41583_;
				slot.m_40234_(itemstack1, itemstack);
			} else if (!this.m_38903_(itemstack1, 0, 5, false)) {
				if (index < 32) {
					if (!this.m_38903_(itemstack1, 32, this.f_38839_.size(), true))
						return ItemStack.f_41583_;
				} else {
					if (!this.m_38903_(itemstack1, 5, 32, false))
						return ItemStack.f_41583_;
				}
				// The shuffle path returns the empty stack even when items moved.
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
		// Uses the player's own coordinates, not x, y and z from the buffer.
		ClosebackpackguiProcedure.execute(world, entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
		// Server only: each of slots 3 and 4 is emptied by extracting its full current m_41613_
		// count.
		if (playerIn instanceof ServerPlayer serverPlayer) {
			for (int i = 3; i < 5; ++i) {
				// When m_6084_ is false or m_9232_ is true, the items go to m_36176_; otherwise
				// they go to the inventory's m_150079_.
				if (!serverPlayer.m_6084_() || serverPlayer.m_9232_())
					playerIn.m_36176_(internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false), false);
				else
					playerIn.m_150109_().m_150079_(internal.extractItem(i, internal.getStackInSlot(i).m_41613_(), false));
			}
		}
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}

	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Runs only at END phase, for players whose f_36096_ is a menu of this class.
		Player entity = event.player;
		if (event.phase == TickEvent.Phase.END && entity.f_36096_ instanceof ExtankasguiMenu)
			ExtankasguiduringProcedure.execute(entity);
	}
}
