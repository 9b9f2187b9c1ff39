// Stand-in for Minecraft's MultiBufferSource: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.renderer;

public interface MultiBufferSource {
}
