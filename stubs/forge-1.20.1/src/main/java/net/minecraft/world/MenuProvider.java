// Stand-in for Minecraft's MenuProvider: written from backpack_pixel's calls, not the real class.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
	/**
	 * Abstract in Minecraft; here each name forwards to the other.
	 */
	default Component m_5446_() {
		return getDisplayName();
	}

	default Component getDisplayName() {
		return m_5446_();
	}

	default AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
		return createMenu(id, inventory, player);
	}

	default AbstractContainerMenu createMenu(int id, Inventory inventory, Player player) {
		return m_7208_(id, inventory, player);
	}
}
