// Stand-in for Minecraft's BooleanProperty: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block.state.properties;

public class BooleanProperty {
}
