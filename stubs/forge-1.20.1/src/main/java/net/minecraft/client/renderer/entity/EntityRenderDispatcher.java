// Stand-in for Minecraft's EntityRenderDispatcher: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.renderer.entity;

public class EntityRenderDispatcher {
	public Object m_234586_() {
		return null;
	}
}
