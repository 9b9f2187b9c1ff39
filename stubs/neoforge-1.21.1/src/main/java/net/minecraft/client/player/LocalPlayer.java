// Stand-in for Minecraft's LocalPlayer: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

import host.Game;
import host.Net;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	@Override
	public void closeContainer() {
		int id = containerMenu.containerId;
		// Passes Net.toServer a closure, where Minecraft sends a close packet.
		Net.toServer(() -> {
			if (Game.current.serverPlayer().containerMenu.containerId == id)
				Game.current.serverPlayer().doCloseContainer();
		});
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		super.closeContainer();
		Minecraft.getInstance().setScreen(null);
	}
}
