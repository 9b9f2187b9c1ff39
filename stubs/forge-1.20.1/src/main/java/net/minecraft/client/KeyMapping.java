// Stand-in for Minecraft's KeyMapping: written from backpack_pixel's calls, not the real class.
package net.minecraft.client;

public class KeyMapping {
	private final String name;
	public final int key;
	public int clickCount;

	public KeyMapping(String name, int key, String category) {
		this.name = name;
		this.key = key;
	}

	public String m_90860_() {
		return name;
	}

	/**
	 * Ignores the state; Minecraft stores it.
	 */
	public void m_7249_(boolean down) {
	}

	public boolean m_90859_() {
		if (clickCount == 0)
			return false;
		clickCount--;
		return true;
	}
}
