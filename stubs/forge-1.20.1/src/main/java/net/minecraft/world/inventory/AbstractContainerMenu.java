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
	public final NonNullList<Slot> f_38839_ = NonNullList.m_122779_();
	public final int f_38840_;
	private final MenuType<?> type;
	private ItemStack carried = ItemStack.f_41583_, remoteCarried = ItemStack.f_41583_;
	private final List<ItemStack> remote = new ArrayList<>();
	public ServerPlayer synchronizer;

	protected AbstractContainerMenu(@Nullable MenuType<?> type, int id) {
		this.type = type;
		this.f_38840_ = id;
	}

	public MenuType<?> m_6772_() {
		return type;
	}

	protected Slot m_38897_(Slot slot) {
		f_38839_.add(slot);
		remote.add(ItemStack.f_41583_);
		return slot;
	}

	public Slot m_38853_(int index) {
		return f_38839_.get(index);
	}

	public abstract ItemStack m_7648_(Player player, int index);

	public abstract boolean m_6875_(Player player);

	protected static boolean m_38889_(ContainerLevelAccess access, Player player, Block block) {
		return access.m_39299_((level, pos) -> level.m_8055_(pos).m_60734_() == block
				&& Math.pow(player.m_20185_() - pos.x() - 0.5, 2) + Math.pow(player.m_20186_() - pos.y() - 0.5, 2) + Math.pow(player.m_20189_() - pos.z() - 0.5, 2) <= 64).orElse(true);
	}

	/**
	 * Always puts the carried stack back; Minecraft drops it instead when the server player is
	 * dead or disconnected.
	 */
	public void m_6877_(Player player) {
		if (player instanceof ServerPlayer && !carried.m_41619_())
			player.m_150109_().m_150079_(carried);
		carried = ItemStack.f_41583_;
	}

	public ItemStack m_142621_() {
		return carried;
	}

	public void m_142503_(ItemStack stack) {
		carried = stack;
	}

	public void m_38946_() {
		if (synchronizer == null)
			return;
		for (int i = 0; i < f_38839_.size(); i++) {
			ItemStack s = f_38839_.get(i).m_7993_();
			if (!ItemStack.m_41728_(s, remote.get(i))) {
				remote.set(i, s.m_41777_());
				synchronizer.sendSlot(f_38840_, i, s);
			}
		}
		if (!ItemStack.m_41728_(carried, remoteCarried)) {
			remoteCarried = carried.m_41777_();
			synchronizer.sendSlot(f_38840_, -1, carried);
		}
	}

	public void broadcastChanges() {
		m_38946_();
	}

	/**
	 * Handles only pickup and quick move; Minecraft also drops the carried stack on a click
	 * outside the window (slot -999), which this stub ignores like other negative ids.
	 */
	public void m_150399_(int slotId, int button, ClickType type, Player player) {
		if (slotId < 0)
			return;
		Slot slot = f_38839_.get(slotId);
		if (type == ClickType.QUICK_MOVE) {
			if (slot.m_8010_(player))
				for (ItemStack r = m_7648_(player, slotId); !r.m_41619_() && ItemStack.m_41656_(slot.m_7993_(), r); r = m_7648_(player, slotId))
					;
			return;
		}
		ItemStack in = slot.m_7993_();
		if (carried.m_41619_()) {
			if (!in.m_41619_() && slot.m_8010_(player)) {
				carried = slot.m_6201_(button == 0 ? in.m_41613_() : (in.m_41613_() + 1) / 2);
				slot.m_142406_(player, carried);
			}
		} else if (in.m_41619_() || ItemStack.m_150942_(in, carried)) {
			carried = slot.m_150656_(carried, button == 0 ? carried.m_41613_() : 1);
		} else if (slot.m_5857_(carried) && slot.m_8010_(player) && carried.m_41613_() <= slot.m_5866_(carried)) {
			ItemStack c = carried;
			carried = in;
			slot.m_269060_(c);
		}
	}

	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		boolean moved = false;
		for (int k = 0; k < end - start && !stack.m_41619_() && stack.m_41741_() > 1; k++) {
			Slot s = f_38839_.get(reverse ? end - 1 - k : start + k);
			ItemStack cur = s.m_7993_();
			if (!cur.m_41619_() && ItemStack.m_150942_(stack, cur)) {
				int n = Math.min(stack.m_41613_(), s.m_5866_(cur) - cur.m_41613_());
				if (n > 0) {
					stack.m_41774_(n);
					cur.m_41769_(n);
					s.m_6654_();
					moved = true;
				}
			}
		}
		for (int k = 0; k < end - start && !stack.m_41619_(); k++) {
			Slot s = f_38839_.get(reverse ? end - 1 - k : start + k);
			if (s.m_7993_().m_41619_() && s.m_5857_(stack)) {
				s.m_269060_(stack.m_41620_(s.m_5866_(stack)));
				moved = true;
				break;
			}
		}
		return moved;
	}
}
