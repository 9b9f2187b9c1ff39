// Stand-in for Forge's Capability: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.common.capabilities;

public record Capability<T>(String name) {
}
