// Stand-in for Minecraft's ServerPlayer: written from backpack_pixel's calls, not the real class.
package net.minecraft.server.level;

import java.util.List;
import java.util.OptionalInt;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerSynchronizer;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;

import host.Game;
import host.Net;

public class ServerPlayer extends Player {
	private int containerCounter;
	private boolean disconnected;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public boolean hasDisconnected() {
		return disconnected;
	}

	public void disconnect() {
		disconnected = true;
	}

	@Override
	public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
		if (containerMenu != inventoryMenu)
			closeContainer();
		containerCounter = containerCounter % 100 + 1;
		AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
		if (menu == null)
			return OptionalInt.empty();
		RegistryFriendlyByteBuf buf = Net.buffer();
		extraData.accept(buf);
		byte[] data = Net.bytes(buf);
		int id = menu.containerId;
		MenuType<?> type = menu.getType();
		Component title = provider.getDisplayName();
		// Opens the client screen by a direct call with the extra-data bytes, not through
		// NeoForge's open-screen packet.
		Net.toClient(() -> Game.current.openScreen(type, id, title, data));
		containerMenu = menu;
		menu.setSynchronizer(new ContainerSynchronizer() {
			@Override
			public void sendSlotChange(AbstractContainerMenu m, int slot, ItemStack stack) {
				Net.toClient(() -> {
					if (Minecraft.getInstance().player.containerMenu.containerId == id)
						Minecraft.getInstance().player.containerMenu.getSlot(slot).set(stack);
				});
			}

			@Override
			public void sendCarriedChange(AbstractContainerMenu m, ItemStack stack) {
				Net.toClient(() -> {
					if (Minecraft.getInstance().player.containerMenu.containerId == id)
						Minecraft.getInstance().player.containerMenu.setCarried(stack);
				});
			}
		});
		return OptionalInt.of(id);
	}

	@Override
	public void closeContainer() {
		int id = containerMenu.containerId;
		Net.toClient(() -> {
			if (Minecraft.getInstance().player.containerMenu.containerId == id)
				Minecraft.getInstance().player.clientSideCloseContainer();
		});
		doCloseContainer();
	}

	public void doCloseContainer() {
		containerMenu.removed(this);
		containerMenu = inventoryMenu;
	}

	@Override
	public void tick() {
		containerMenu.broadcastChanges();
		if (!containerMenu.stillValid(this))
			closeContainer();
		super.tick();
		// Picks up any item entity within 1.5 blocks on each axis of the player's position;
		// Minecraft instead uses overlap with the player's inflated bounding box.
		for (Entity e : List.copyOf(level.entities))
			if (e instanceof ItemEntity item && Math.abs(item.getX() - getX()) <= 1.5 && Math.abs(item.getY() - getY()) <= 1.5 && Math.abs(item.getZ() - getZ()) <= 1.5)
				item.playerTouch(this);
	}
}
