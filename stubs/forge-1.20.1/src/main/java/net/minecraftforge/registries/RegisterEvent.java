// Stand-in for Forge's RegisterEvent: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegisterEvent extends Event {
	/**
	 * Forge reaches the registry through getRegistry() instead of a public field.
	 */
	public final IForgeRegistry<?> registry;

	public RegisterEvent(IForgeRegistry<?> registry) {
		this.registry = registry;
	}
}
