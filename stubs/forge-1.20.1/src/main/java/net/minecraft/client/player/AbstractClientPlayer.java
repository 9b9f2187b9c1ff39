// Stand-in for Minecraft's AbstractClientPlayer: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public abstract class AbstractClientPlayer extends Player {
	public AbstractClientPlayer(ClientLevel level) {
		super(level);
	}

	public String m_108564_() {
		return "default";
	}
}
