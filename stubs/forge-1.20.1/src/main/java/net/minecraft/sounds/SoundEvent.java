// Stand-in for Minecraft's SoundEvent: written from backpack_pixel's calls, not the real class.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public record SoundEvent(ResourceLocation location) {
	public static SoundEvent m_262824_(ResourceLocation location) {
		return new SoundEvent(location);
	}

	public String toString() {
		return location.toString();
	}
}
