// Stand-in for Minecraft's ServerLevel: written from backpack_pixel's calls, not the real class.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import host.Net;

public class ServerLevel extends Level {
	public final List<ServerPlayer> players = new ArrayList<>();

	public ServerLevel() {
		super(false);
	}

	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		if (!super.setBlock(pos, state, flags))
			return false;
		Net.toClient(() -> Minecraft.getInstance().level.setBlock(pos, state, flags));
		return true;
	}

	@Override
	public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
		// A non-null except drops the sound entirely here; Minecraft still sends it to every other
		// player.
		if (except == null)
			Net.toClient(() -> Minecraft.getInstance().level.playLocalSound(x, y, z, sound, source, volume, pitch, false));
	}
}
