// Stand-in for Minecraft's ClientLevel: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.multiplayer;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import host.Game;

public class ClientLevel extends Level {
	public ClientLevel() {
		super(true);
	}

	@Override
	public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		if (except == Minecraft.getInstance().player)
			playLocalSound(x, y, z, sound, source, volume, pitch, false);
	}

	@Override
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
		// Prints the sound instead of playing it; volume, pitch and delay are ignored.
		Game.print(String.format("sound %s %s at %.1f %.1f %.1f", sound.getLocation(), source.name().toLowerCase(), x, y, z));
	}
}
