// Stand-in for NeoForge's FMLCommonSetupEvent: written from backpack_pixel's calls, not the real class.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;

public class FMLCommonSetupEvent extends Event {
	/**
	 * Runs the work at once; NeoForge defers it.
	 */
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
