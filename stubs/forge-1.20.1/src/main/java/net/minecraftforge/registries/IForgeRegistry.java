// Stand-in for Forge's IForgeRegistry: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public class IForgeRegistry<V> {
	private final Map<ResourceLocation, V> byId = new LinkedHashMap<>();
	private final Map<V, ResourceLocation> byValue = new LinkedHashMap<>();
	private final String defaultId;

	IForgeRegistry(String defaultId) {
		this.defaultId = defaultId;
	}

	/**
	 * Registration is never refused here, even late; Forge throws once a registry is frozen.
	 */
	public void register(ResourceLocation id, V value) {
		byId.put(id, value);
		byValue.put(value, id);
	}

	public ResourceLocation getKey(V value) {
		return byValue.get(value);
	}

	public V getValue(ResourceLocation id) {
		return byId.getOrDefault(id, defaultId == null ? null : byId.get(new ResourceLocation(defaultId)));
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public Map<ResourceLocation, V> entries() {
		return byId;
	}
}
