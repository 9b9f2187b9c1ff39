// Stand-in for NeoForge's NeoForge: written from backpack_pixel's calls, not the real class.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.IEventBus;

import host.EventBus;

public class NeoForge {
	public static final IEventBus EVENT_BUS = new EventBus();
}
