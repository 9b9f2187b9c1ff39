// Stand-in for Minecraft's MutableComponent: written from backpack_pixel's calls, not the real class.
package net.minecraft.network.chat;

import net.minecraft.locale.Language;

public class MutableComponent implements Component {
	private final String text, key;

	MutableComponent(String text, String key) {
		this.text = text;
		this.key = key;
	}

	public String getString() {
		return text != null ? text : Language.get(key);
	}

	public String toString() {
		return getString();
	}
}
