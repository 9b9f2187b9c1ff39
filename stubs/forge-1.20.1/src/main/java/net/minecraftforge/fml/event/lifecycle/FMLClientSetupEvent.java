// Stand-in for Forge's FMLClientSetupEvent: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.minecraftforge.eventbus.api.Event;

public class FMLClientSetupEvent extends Event {
	public CompletableFuture<Void> enqueueWork(Runnable work) {
		// Runs the work at once, unlike Forge, which queues it.
		work.run();
		return CompletableFuture.completedFuture(null);
	}
}
