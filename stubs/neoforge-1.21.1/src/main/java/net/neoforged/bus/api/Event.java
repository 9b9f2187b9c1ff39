// Stand-in for NeoForge's Event: written from backpack_pixel's calls, not the real class.
package net.neoforged.bus.api;

public abstract class Event {
	boolean canceled;
}
