/*
 * Draws backpack models over players while living entities are rendered on the client. For each
 * render event whose renderer is a PlayerRenderer and not a KleidersIgnoreCancel, it builds a
 * renderer context and runs a skin renderer with an empty texture over the player. It then checks
 * which item the player's backpackdown slot holds. For CONTAINERAS or TANKAS, it builds the
 * matching model, gives each of its six body parts the matching part from the empty renderer's
 * player model, and renders it with a texture chosen per skin. Player data is read from the
 * capability at each step, with a fresh PlayerVariables standing in when the capability is absent.
 */
package net.mcreator.backpackpixel.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.client.model.Modelcontainer;
import net.mcreator.backpackpixel.client.model.Modeltank;
import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static handler below on the client side only.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class BackpackdownrenderProcedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		// Fires for every living entity; the renderer checks further down limit the work to
		// players.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// A call without an event ends here, so the cast on the next line only ever sees a
		// RenderLivingEvent.
		if (entity == null || event == null)
			return;
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// Built again on each event from the client singletons; the same context supplies the
		// model layers and the new renderers below.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity _evtEntity = _evt.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = _evt.getPoseStack();
		// Renderers that implement KleidersIgnoreCancel are skipped here and in both backpack
		// branches.
		if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Arms are slim only when a client player's m_108564_ value equals "slim"; any other
			// entity gets false.
			KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, (_evtEntity instanceof AbstractClientPlayer _clientPlayer ? _clientPlayer.m_108564_().equals("slim") : false), _texture);
			// The renderer is assigned only inside this condition. Both branches below repeat the
			// same condition before casting it to PlayerRenderer, so the casts never see null.
			renderer = emptyRenderer;
			// Layers are cleared before the empty renderer runs, so none of its layers are drawn
			// with it.
			emptyRenderer.clearLayers();
			emptyRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
		}
		// The item in backpackdown picks the model; any other item, or an empty slot, draws
		// nothing more.
		if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41720_() == BackpackPixelModItems.CONTAINERAS.get()) {
			{
				if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The number stored under bpskin is cast to int, so a value of 2.7 yields
					// "containeras2.png". If m_135820_ returns null for that string, the default
					// texture is kept.
					if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/containeras" + (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("bpskin") + ".png") != null) {
						_texture = new ResourceLocation("backpack_pixel:textures/entities/containeras" + (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("bpskin") + ".png");
					}
					// The model is built from its layer through the shared context, so each frame
					// gets a new instance.
					Modelcontainer newModel = new Modelcontainer<>(context.m_174023_(Modelcontainer.LAYER_LOCATION));
					// The six parts are fed from the empty renderer's model, the one run above for
					// this player, so the backpack follows the same limbs.
					newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
					// The 0.9375 factor goes to all three axes, and only this backpack render
					// falls inside the bracket.
					poseStack.m_85836_();
					poseStack.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
					new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
					// Closes the bracket opened before the scale, so later renders in this event
					// use the pose stack as it was.
					poseStack.m_85849_();
				}
			}
		} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41720_() == BackpackPixelModItems.TANKAS.get()) {
			if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// Same skin rule as the container: an int-cast bpskin of 0 gives "tankas0.png",
				// with the default texture kept when m_135820_ returns null.
				if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/tankas" + (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("bpskin") + ".png") != null) {
					_texture = new ResourceLocation("backpack_pixel:textures/entities/tankas" + (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_41784_().m_128459_("bpskin") + ".png");
				}
				Modeltank newModel = new Modeltank<>(context.m_174023_(Modeltank.LAYER_LOCATION));
				newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
				newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
				newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
				newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
				newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
				newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
				poseStack.m_85836_();
				poseStack.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
				new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
				poseStack.m_85849_();
			}
		}
	}
}
