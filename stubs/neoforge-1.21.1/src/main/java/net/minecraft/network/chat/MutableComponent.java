// Stand-in for Minecraft's MutableComponent: written from backpack_pixel's calls, not the real class.
package net.minecraft.network.chat;

import host.Data;

public class MutableComponent implements Component {
	private final String text;
	private final Object[] args;
	private final StringBuilder siblings = new StringBuilder();

	MutableComponent(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public MutableComponent append(Component other) {
		siblings.append(other.getString());
		return this;
	}

	@Override
	public String getString() {
		if (args == null)
			return text + siblings;
		String s = Data.translate(text);
		// Fills only plain %s placeholders in order; Minecraft's translation also handles
		// positional %1$s and %%.
		for (Object a : args)
			s = s.replaceFirst("%s", java.util.regex.Matcher.quoteReplacement(a instanceof Component c ? c.getString() : String.valueOf(a)));
		return s + siblings;
	}

	@Override
	public String toString() {
		return getString();
	}
}
