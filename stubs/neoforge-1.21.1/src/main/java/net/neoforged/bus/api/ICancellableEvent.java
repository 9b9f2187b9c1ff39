// Stand-in for NeoForge's ICancellableEvent: written from backpack_pixel's calls, not the real class.
package net.neoforged.bus.api;

public interface ICancellableEvent {
	default boolean isCanceled() {
		return ((Event) this).canceled;
	}
}
