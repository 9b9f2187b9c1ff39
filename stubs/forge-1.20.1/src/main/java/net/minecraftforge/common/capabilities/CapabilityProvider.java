// Stand-in for Forge's CapabilityProvider: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;
import javax.annotation.Nullable;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/**
 * Lacks Forge's validity flag, so invalidated capabilities are never hidden; the parent, stored
 * under the key Parent, is asked before attached providers.
 */
public abstract class CapabilityProvider implements ICapabilityProvider {
	private final Map<String, ICapabilityProvider> caps = new LinkedHashMap<>();

	protected void gatherCapabilities(@Nullable ICapabilityProvider parent, @Nullable Class<?> attachType) {
		if (parent != null)
			caps.put("Parent", parent);
		if (attachType != null) {
			AttachCapabilitiesEvent<?> e = new AttachCapabilitiesEvent<>(attachType, this);
			MinecraftForge.EVENT_BUS.post(e);
			e.caps.forEach((k, v) -> caps.put(k.toString(), v));
		}
	}

	public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
		for (ICapabilityProvider p : caps.values()) {
			LazyOptional<T> r = p.getCapability(cap, side);
			if (r.isPresent())
				return r;
		}
		return LazyOptional.empty();
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected CompoundTag serializeCaps() {
		CompoundTag t = new CompoundTag();
		caps.forEach((k, v) -> {
			if (v instanceof INBTSerializable s)
				t.m_128365_(k, s.serializeNBT());
		});
		return t;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	protected void deserializeCaps(CompoundTag t) {
		caps.forEach((k, v) -> {
			if (v instanceof INBTSerializable s && t.m_128441_(k))
				s.deserializeNBT(t.m_128423_(k));
		});
	}
}
