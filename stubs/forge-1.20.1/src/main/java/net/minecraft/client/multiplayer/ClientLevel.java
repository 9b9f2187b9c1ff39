// Stand-in for Minecraft's ClientLevel: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.multiplayer;

import host.Game;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	public void m_5594_(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (except != null && except == net.minecraft.client.Minecraft.m_91087_().f_91074_)
			Game.log("sound " + sound + " " + volume + " " + pitch + " at " + pos);
	}

	/**
	 * Only logs; the delayed flag is ignored, whereas Minecraft delays sounds played far from the
	 * camera.
	 */
	public void m_7785_(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean delayed) {
		Game.log("sound " + sound + " " + volume + " " + pitch + " at " + BlockPos.m_274561_(x, y, z));
	}
}
