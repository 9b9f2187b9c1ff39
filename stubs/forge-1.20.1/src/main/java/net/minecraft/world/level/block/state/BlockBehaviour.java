// Stand-in for Minecraft's BlockBehaviour: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block.state;

public class BlockBehaviour {
	public static class Properties {
		public static Properties m_284310_() {
			return new Properties();
		}
	}
}
