// Stand-in for Minecraft's InventoryMenu: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.inventory;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
	private final SimpleContainer craftSlots = new SimpleContainer(4);

	/**
	 * Holds 37 slots, main then hotbar then offhand; Minecraft's menu has 46, including crafting
	 * and armor.
	 */
	public InventoryMenu(Inventory inv) {
		super(null, 0);
		for (int i = 9; i < 36; i++)
			m_38897_(new Slot(inv, i, 8 + i % 9 * 18, 48 + i / 9 * 18));
		for (int i = 0; i < 9; i++)
			m_38897_(new Slot(inv, i, 8 + i * 18, 142));
		m_38897_(new Slot(inv, 40, 77, 62));
	}

	public SimpleContainer getCraftSlots() {
		return craftSlots;
	}

	public ItemStack m_7648_(Player player, int index) {
		Slot slot = f_38839_.get(index);
		ItemStack s = slot.m_7993_();
		if (s.m_41619_() || !m_38903_(s, index < 27 ? 27 : 0, index < 27 ? 36 : 27, false))
			return ItemStack.f_41583_;
		slot.m_6654_();
		return s.m_41777_();
	}

	public boolean m_6875_(Player player) {
		return true;
	}
}
