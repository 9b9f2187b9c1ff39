/*
 * Binds each client-side model's layer location to its createBodyLayer factory when the
 * layer-definition event fires, so that renderers can later bake these models from the registered
 * definitions. The subscriber sits on the mod bus and is limited to the client. This keeps these
 * model classes from being loaded on a dedicated server, where they are not needed.
 */
package net.mcreator.backpackpixel.init;

import net.mcreator.backpackpixel.client.model.Modelcontainer;
import net.mcreator.backpackpixel.client.model.Modelexcontainer;
import net.mcreator.backpackpixel.client.model.Modelexmixedcontainer;
import net.mcreator.backpackpixel.client.model.Modelextank;
import net.mcreator.backpackpixel.client.model.Modelfpcollector;
import net.mcreator.backpackpixel.client.model.Modelfpcrushingclaw;
import net.mcreator.backpackpixel.client.model.Modelfpgrillebaffle;
import net.mcreator.backpackpixel.client.model.Modelfpmagneticarm;
import net.mcreator.backpackpixel.client.model.Modelfpscanner;
import net.mcreator.backpackpixel.client.model.Modelfpsleepingbag;
import net.mcreator.backpackpixel.client.model.Modelfpxpstorage;
import net.mcreator.backpackpixel.client.model.Modelfunctionpack;
import net.mcreator.backpackpixel.client.model.Modelreiforcedframe;
import net.mcreator.backpackpixel.client.model.Modeltank;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class BackpackPixelModModels {
	/**
	 * The event stores each factory; the factories run later, when model layers are baked during
	 * resource loading, not during this call. A model whose LAYER_LOCATION is left out of this
	 * method has no definition to bake from, so its renderer cannot build it.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		// Fourteen model classes are listed here, one per line. Adding a new model class also
		// means adding a line for it here, pairing its own LAYER_LOCATION with its createBodyLayer
		// factory.
		event.registerLayerDefinition(Modelfpxpstorage.LAYER_LOCATION, Modelfpxpstorage::createBodyLayer);
		event.registerLayerDefinition(Modelcontainer.LAYER_LOCATION, Modelcontainer::createBodyLayer);
		event.registerLayerDefinition(Modelfunctionpack.LAYER_LOCATION, Modelfunctionpack::createBodyLayer);
		event.registerLayerDefinition(Modelfpgrillebaffle.LAYER_LOCATION, Modelfpgrillebaffle::createBodyLayer);
		event.registerLayerDefinition(Modeltank.LAYER_LOCATION, Modeltank::createBodyLayer);
		event.registerLayerDefinition(Modelfpcollector.LAYER_LOCATION, Modelfpcollector::createBodyLayer);
		event.registerLayerDefinition(Modelexmixedcontainer.LAYER_LOCATION, Modelexmixedcontainer::createBodyLayer);
		event.registerLayerDefinition(Modelexcontainer.LAYER_LOCATION, Modelexcontainer::createBodyLayer);
		event.registerLayerDefinition(Modelfpscanner.LAYER_LOCATION, Modelfpscanner::createBodyLayer);
		event.registerLayerDefinition(Modelfpsleepingbag.LAYER_LOCATION, Modelfpsleepingbag::createBodyLayer);
		event.registerLayerDefinition(Modelreiforcedframe.LAYER_LOCATION, Modelreiforcedframe::createBodyLayer);
		event.registerLayerDefinition(Modelextank.LAYER_LOCATION, Modelextank::createBodyLayer);
		event.registerLayerDefinition(Modelfpcrushingclaw.LAYER_LOCATION, Modelfpcrushingclaw::createBodyLayer);
		event.registerLayerDefinition(Modelfpmagneticarm.LAYER_LOCATION, Modelfpmagneticarm::createBodyLayer);
	}
}
