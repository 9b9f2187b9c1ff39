// Stand-in for Forge's AttachCapabilitiesEvent: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

/**
 * A repeated key replaces the earlier provider here, where Forge throws.
 */
public class AttachCapabilitiesEvent<T> extends Event {
	public final Class<?> type;
	private final Object object;
	public final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

	public AttachCapabilitiesEvent(Class<?> type, Object object) {
		this.type = type;
		this.object = object;
	}

	@SuppressWarnings("unchecked")
	public T getObject() {
		return (T) object;
	}

	public void addCapability(ResourceLocation key, ICapabilityProvider cap) {
		caps.put(key, cap);
	}
}
