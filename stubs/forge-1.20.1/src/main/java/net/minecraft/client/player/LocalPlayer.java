// Stand-in for Minecraft's LocalPlayer: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.player;

import host.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class LocalPlayer extends AbstractClientPlayer {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	/**
	 * Only logs the text; Minecraft shows it in chat or, when actionBar is true, as the overlay
	 * above the hotbar.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		Game.log((actionBar ? "actionbar: " : "chat: ") + message.getString());
	}

	public void m_6915_() {
		Game.toServer(p -> p.m_9230_());
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		Minecraft.m_91087_().m_91152_(null);
		setMenu(f_36095_);
	}

	public void setSlot(int id, int slot, ItemStack stack) {
		if (f_36096_.f_38840_ == id) {
			if (slot < 0)
				f_36096_.m_142503_(stack);
			else
				f_36096_.m_38853_(slot).m_5852_(stack);
		}
	}

	public void openMenu(MenuType<?> type, int id, Component title, FriendlyByteBuf buf) {
		MenuScreens.ScreenConstructor<AbstractContainerMenu, ?> factory = MenuScreens.get(type);
		if (factory == null) {
			Game.log("no screen registered for " + type);
			return;
		}
		AbstractContainerMenu menu = type.create(id, m_150109_(), buf);
		setMenu(menu);
		Minecraft.m_91087_().m_91152_(factory.create(menu, m_150109_(), title));
	}
}
