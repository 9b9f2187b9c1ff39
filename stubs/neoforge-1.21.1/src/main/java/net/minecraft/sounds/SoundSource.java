// Stand-in for Minecraft's SoundSource: written from backpack_pixel's calls, not the real class.
package net.minecraft.sounds;

public enum SoundSource {
	MASTER, BLOCKS, NEUTRAL, PLAYERS
}
