// Stand-in for Minecraft's BlockPos: written from backpack_pixel's calls, not the real class.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public static BlockPos m_274561_(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public static BlockPos containing(double x, double y, double z) {
		return m_274561_(x, y, z);
	}

	public int m_123341_() {
		return x;
	}

	public int m_123342_() {
		return y;
	}

	public int m_123343_() {
		return z;
	}

	public BlockPos m_7494_() {
		return new BlockPos(x, y + 1, z);
	}

	/**
	 * Gives "x y z", not Minecraft's BlockPos{x=…, y=…, z=…} form.
	 */
	public String toString() {
		return x + " " + y + " " + z;
	}
}
