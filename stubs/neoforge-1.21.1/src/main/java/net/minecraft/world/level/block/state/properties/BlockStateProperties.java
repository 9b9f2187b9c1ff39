// Stand-in for Minecraft's BlockStateProperties: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block.state.properties;

public class BlockStateProperties {
	public static final BooleanProperty WATERLOGGED = new BooleanProperty();
}
