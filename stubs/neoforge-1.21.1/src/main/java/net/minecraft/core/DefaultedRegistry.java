// Stand-in for Minecraft's DefaultedRegistry: written from backpack_pixel's calls, not the real class.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DefaultedRegistry<T> extends Registry<T> {
	private final ResourceLocation defaultKey;

	public DefaultedRegistry(ResourceKey<? extends Registry<T>> key, String defaultKey) {
		super(key);
		this.defaultKey = ResourceLocation.parse(defaultKey);
	}

	@Override
	public T get(ResourceLocation id) {
		T value = super.get(id);
		return value == null ? super.get(defaultKey) : value;
	}

	@Override
	public ResourceLocation getKey(T value) {
		ResourceLocation id = super.getKey(value);
		return id == null ? defaultKey : id;
	}
}
