// Stand-in for Minecraft's ServerPlayer: written from backpack_pixel's calls, not the real class.
package net.minecraft.server.level;

import host.Game;
import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

public class ServerPlayer extends Player {
	private int containerCounter;
	private final List<ItemStack> remote = new ArrayList<>(Collections.nCopies(41, ItemStack.f_41583_));
	public boolean disconnected;
	private int remoteXp, remoteLevel;
	private float remoteProgress;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public boolean m_9232_() {
		return disconnected;
	}

	/**
	 * Only the plain text reaches the client here, so styling is dropped, while Minecraft sends
	 * the whole component.
	 */
	public void m_5661_(Component message, boolean actionBar) {
		String text = message.getString();
		Game.toClient(c -> c.m_5661_(Component.m_237113_(text), actionBar));
	}

	public void m_6915_() {
		Game.toClient(c -> c.clientSideCloseContainer());
		m_9230_();
	}

	public void m_9230_() {
		f_36096_.m_6877_(this);
		setMenu(f_36095_);
	}

	public void openMenu(MenuProvider provider, Consumer<FriendlyByteBuf> extraData) {
		if (f_36096_ != f_36095_)
			m_6915_();
		int id = containerCounter = containerCounter % 100 + 1;
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		extraData.accept(buf);
		AbstractContainerMenu menu = provider.m_7208_(id, m_150109_(), this);
		MenuType<?> type = menu.m_6772_();
		String title = provider.m_5446_().getString();
		Game.toClient(c -> c.openMenu(type, id, Component.m_237113_(title), buf));
		setMenu(menu);
		menu.synchronizer = this;
		menu.m_38946_();
	}

	public void sendSlot(int id, int slot, ItemStack stack) {
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130055_(stack);
		Game.toClient(c -> c.setSlot(id, slot, buf.m_130267_()));
	}

	public void syncInventory() {
		for (int i = 0; i < 41; i++) {
			ItemStack s = m_150109_().m_8020_(i);
			if (!ItemStack.m_41728_(s, remote.get(i))) {
				remote.set(i, s.m_41777_());
				int slot = i;
				FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer()).m_130055_(s);
				Game.toClient(c -> c.m_150109_().m_6836_(slot, buf.m_130267_()));
			}
		}
		int xp = f_36079_, level = f_36078_;
		float progress = f_36080_;
		if (xp != remoteXp || level != remoteLevel || progress != remoteProgress)
			Game.toClient(c -> {
				c.f_36079_ = xp;
				c.f_36078_ = level;
				c.f_36080_ = progress;
			});
		remoteXp = xp;
		remoteLevel = level;
		remoteProgress = progress;
	}
}
