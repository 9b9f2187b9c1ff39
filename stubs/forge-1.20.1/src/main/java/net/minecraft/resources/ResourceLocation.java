// Stand-in for Minecraft's ResourceLocation: written from backpack_pixel's calls, not the real class.
package net.minecraft.resources;

public class ResourceLocation {
	private final String namespace, path;

	/**
	 * No validation here; Minecraft's constructor throws on invalid namespace or path characters.
	 */
	public ResourceLocation(String id) {
		int i = id.indexOf(':');
		this.namespace = i > 0 ? id.substring(0, i) : "minecraft";
		this.path = id.substring(i + 1);
	}

	public ResourceLocation(String namespace, String path) {
		this.namespace = namespace;
		this.path = path;
	}

	public static ResourceLocation m_135820_(String id) {
		return id.matches("([a-z0-9_.-]+:)?[a-z0-9/._-]*") ? new ResourceLocation(id) : null;
	}

	public String m_135815_() {
		return path;
	}

	public String m_135827_() {
		return namespace;
	}

	public String toString() {
		return namespace + ":" + path;
	}

	public boolean equals(Object o) {
		return o instanceof ResourceLocation r && r.toString().equals(toString());
	}

	public int hashCode() {
		return toString().hashCode();
	}
}
