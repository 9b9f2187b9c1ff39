/*
 * Draws an extra backpack model over players during the client's living-entity render event. When
 * the rendered entity uses a PlayerRenderer that is not a KleidersIgnoreCancel, the handler first
 * renders the player with an empty texture. It then reads the entity's stored variables. If
 * backpackdown is in the backpack_pixel:backpackdown item tag, the handler picks one of three
 * models by the item in backpackex. It copies the empty render's posed parts onto that model and
 * renders it at a reduced scale. All rendering reuses the event's pose stack, buffer source, light
 * and partial tick.
 */
package net.mcreator.backpackpixel.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.client.model.Modelexcontainer;
import net.mcreator.backpackpixel.client.model.Modelexmixedcontainer;
import net.mcreator.backpackpixel.client.model.Modelextank;
import net.mcreator.backpackpixel.init.BackpackPixelModItems;
import net.mcreator.backpackpixel.network.BackpackPixelModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client side only, so the handler below runs once per RenderLivingEvent fired
 * for any living entity.
 */
@Mod.EventBusSubscriber(Dist.CLIENT)
public class BackpackexrenderProcedure {
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(net.minecraftforge.client.event.RenderLivingEvent event) {
		// The event's own entity is passed in, so the null checks in execute only fail for an
		// event that carries no entity.
		execute(event, event.getEntity());
	}

	/**
	 * Passes a null event, so this overload returns at the first check and draws nothing;
	 * rendering needs the event's pose stack and buffers.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Every branch reads the same capability and the same event, and nothing is returned or stored
	 * between calls.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		// The cast is safe only because the public entry point always forwards a
		// RenderLivingEvent.
		RenderLivingEvent renderEvent = ((RenderLivingEvent) event);
		{
			Minecraft mc = Minecraft.m_91087_();
			EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
			// A fresh renderer context is built on every call from the client's current dispatcher
			// and resources; the models and renderers below are all created from it.
			EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(),
					dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
			Entity renderedEntity = renderEvent.getEntity();
			KleidersSkinRenderer renderer = null;
			PoseStack poseStack = renderEvent.getPoseStack();
			// Renders the player with an empty skin so its posed model parts can be copied onto the backpack models
			if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// The slim flag is true only for an AbstractClientPlayer whose m_108564_ value
				// equals "slim"; any other entity gets the standard arm width.
				KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, renderedEntity instanceof AbstractClientPlayer _clientPlayer ? _clientPlayer.m_108564_().equals("slim") : false, texture);
				renderer = emptyRenderer;
				// Layers are cleared so this pass draws only the bare body with the empty texture,
				// not the player's usual layers.
				emptyRenderer.clearLayers();
				// Rendering here poses the part fields on renderer.m_7200_(), which the model
				// setup later reads; the copy steps must come after this call.
				emptyRenderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
						renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			}
			// A missing capability falls back to a new PlayerVariables, so the tag test then runs
			// against that object's default backpackdown.
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown
							.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))) {
				// The three branches are exclusive; a backpackex holding any other item draws
				// nothing beyond the empty pass.
				if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41720_() == BackpackPixelModItems.EXCONTAINERAS.get()) {
					// This repeats the check that set renderer, so renderer is never null when
					// m_7200_() is called below.
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// The bpskin number from the item's tag is truncated to an int, so a value
						// of 2.7 builds "backpack_pixel:textures/entities/excontaineras2.png". The
						// default texture is replaced only when m_135820_ returns non-null for
						// that string.
						if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/excontaineras"
								+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin")
								+ ".png") != null)
							texture = new ResourceLocation("backpack_pixel:textures/entities/excontaineras"
									+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin") + ".png");
						// The model is baked from its layer each frame, not cached, so its parts
						// start from their layer defaults before the copy.
						Modelexcontainer newModel = new Modelexcontainer(context.m_174023_(Modelexcontainer.LAYER_LOCATION));
						// Each of the six parts takes the matching part of the player model posed
						// above, so the backpack follows the player's current limb and head pose.
						newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

						// m_85836_ and m_85849_ bracket the scale, so the 0.9375 (15/16) factor
						// applies only to the backpack render and not to the rest of the event's
						// drawing.
						poseStack.m_85836_();
						poseStack.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
						// A new animated renderer draws the model with the same entity, yaw,
						// partial tick, buffers and light as the player's own render.
						new KleidersPlayerAnimatedRenderer(context, texture, newModel)
								.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
										renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
				} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41720_() == BackpackPixelModItems.EXTANKAS.get()) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// Same texture rule as the container branch: for a bpskin of 0 the
						// candidate path ends in extankas0.png.
						if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/extankas"
								+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin")
								+ ".png") != null)
							texture = new ResourceLocation("backpack_pixel:textures/entities/extankas"
									+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin") + ".png");
						// Built, posed and drawn exactly like the container branch; only the model
						// class and the texture prefix differ.
						Modelextank newModel = new Modelextank(context.m_174023_(Modelextank.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

						// The same 15/16 scale, paired push and pop as the other branches.
						poseStack.m_85836_();
						poseStack.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
						new KleidersPlayerAnimatedRenderer(context, texture, newModel)
								.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
										renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
				} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41720_() == BackpackPixelModItems.EXMIXEDCONTAINERAS.get()) {
					if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
						ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
						// The texture prefix here is exmixedcontaineras; a path that m_135820_
						// rejects leaves the kleiders default texture in place.
						if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/exmixedcontaineras"
								+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin")
								+ ".png") != null)
							texture = new ResourceLocation("backpack_pixel:textures/entities/exmixedcontaineras"
									+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin") + ".png");
						// The last branch, for the mixed container; its part copying and scaled
						// render match the two branches above.
						Modelexmixedcontainer newModel = new Modelexmixedcontainer(context.m_174023_(Modelexmixedcontainer.LAYER_LOCATION));
						newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
						newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
						newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
						newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
						newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
						newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);

						// The pose stack is restored after this render, so later drawing in the
						// same event sees the stack as it was.
						poseStack.m_85836_();
						poseStack.m_85841_((float) 0.9375, (float) 0.9375, (float) 0.9375);
						new KleidersPlayerAnimatedRenderer(context, texture, newModel)
								.render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
										renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
						poseStack.m_85849_();
					}
				}
			}
		}
	}
}
