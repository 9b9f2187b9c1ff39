// Stand-in for NeoForge's EntityCapability: written from backpack_pixel's calls, not the real class.
package net.neoforged.neoforge.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public final class EntityCapability<T, C> {
	public final Map<Class<? extends Entity>, ICapabilityProvider<Entity, C, T>> providers = new LinkedHashMap<>();

	public T getCapability(Entity entity, C context) {
		// Providers match by Java class in insertion order; NeoForge keys them by entity type.
		for (Map.Entry<Class<? extends Entity>, ICapabilityProvider<Entity, C, T>> e : providers.entrySet())
			if (e.getKey().isInstance(entity))
				return e.getValue().getCapability(entity, context);
		return null;
	}
}
