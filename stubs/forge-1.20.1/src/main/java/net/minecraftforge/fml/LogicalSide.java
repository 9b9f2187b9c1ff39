// Stand-in for Forge's LogicalSide: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.fml;

public enum LogicalSide {
	CLIENT, SERVER;

	public boolean isServer() {
		return this == SERVER;
	}
}
