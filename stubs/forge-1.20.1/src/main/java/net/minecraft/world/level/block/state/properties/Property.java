// Stand-in for Minecraft's Property: written from backpack_pixel's calls, not the real class.
package net.minecraft.world.level.block.state.properties;

import java.util.function.Function;

public record Property<T>(String name, Function<String, T> parser) {
}
