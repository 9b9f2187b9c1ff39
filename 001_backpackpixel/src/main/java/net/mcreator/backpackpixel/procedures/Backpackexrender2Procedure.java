/*
 * Draws an extra backpack model over players during each client RenderLivingEvent. The handler
 * first runs a layerless KleidersSkinRenderer with an empty texture to pose a player model for
 * this frame. It then checks the player's stored backpackdown stack, and when that stack carries
 * the backpack_pixel:backpackdown item tag, it picks one of three models by the item in the stored
 * backpackex stack. The chosen model copies the limb, body and head parts from the posed model and
 * takes a texture named from the stack's bpskin number. It is then rendered through
 * KleidersPlayerAnimatedRenderer with the event's pose stack, buffers and light.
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

@Mod.EventBusSubscriber(Dist.CLIENT)
public class Backpackexrender2Procedure {
	@SubscribeEvent
	@OnlyIn(Dist.CLIENT)
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Returns at once for a null event or entity, since every later step reads the pose stack,
	 * buffers, light and renderer from the event.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		RenderLivingEvent _evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();

		// A fresh renderer context is built from the client's dispatcher and managers on each
		// call. It is shared by the empty-skin pass and by whichever backpack renderer follows.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);

		Entity _evtEntity = _evt.getEntity();
		// Stays null unless the empty-skin block below runs. Each backpack branch tests the same
		// renderer condition before it dereferences this, so it is always set where it is used.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = _evt.getPoseStack();
		{
			// Renders the player with an empty skin so its posed model can be copied onto the backpack models
			if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
				// Arm width follows the player's model name: "slim" gives the slim model, while
				// any other value or a non-player entity gives the regular one.
				KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, _evtEntity instanceof AbstractClientPlayer ? ((AbstractClientPlayer) _evtEntity).m_108564_().equals("slim") : false, _texture);
				renderer = emptyRenderer;
				// Clearing the layers keeps this pass to the bare posed body drawn with the empty
				// texture.
				emptyRenderer.clearLayers();
				emptyRenderer.m_7392_((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(), _evt.getPackedLight());
			}
		}
		// A player without the variables capability falls back to a new default PlayerVariables
		// instance, so the tag test then runs on that instance's stack. Only one of the three
		// branches below can match per event, chosen by the backpackex item.
		if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackdown.m_204117_(ItemTags.create(new ResourceLocation("backpack_pixel:backpackdown")))) {
			if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41720_() == BackpackPixelModItems.EXCONTAINER.get()) {
				if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					// The skin number is read from the backpackex stack's bpskin tag as a double
					// and cast to int, so 2.0 and 2.9 both give excontainer2.png. The default
					// texture is kept if m_135820_ returns null for the built name.
					if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/excontainer"
							+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin")
							+ ".png") != null) {
						_texture = new ResourceLocation("backpack_pixel:textures/entities/excontainer"
								+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
										.m_128459_("bpskin")
								+ ".png");
					}
					// Each part is copied from the empty-skin renderer's model, so the backpack
					// follows the player's current limb and head pose for this frame.
					Modelexcontainer newModel = new Modelexcontainer<>(context.m_174023_(Modelexcontainer.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					// The factor 0.9375 is 15/16, applied equally on all three axes. The pose
					// stack calls before and after the render are paired, so the event's stack is
					// back in its earlier state for later renderers.
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
							_evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41720_() == BackpackPixelModItems.EXTANK.get()) {
				if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_(
							"backpack_pixel:textures/entities/extank" + (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin") + ".png") != null) {
						_texture = new ResourceLocation("backpack_pixel:textures/entities/extank"
								+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin")
								+ ".png");
					}
					Modelextank newModel = new Modelextank<>(context.m_174023_(Modelextank.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
							_evt.getPackedLight());
					poseStack.m_85849_();
				}
			} else if ((entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41720_() == BackpackPixelModItems.EXMIXEDCONTAINER.get()) {
				if (_evt.getRenderer() instanceof PlayerRenderer && !(_evt.getRenderer() instanceof KleidersIgnoreCancel)) {
					ResourceLocation _texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
					if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/exmixedcontainer"
							+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_().m_128459_("bpskin")
							+ ".png") != null) {
						_texture = new ResourceLocation("backpack_pixel:textures/entities/exmixedcontainer"
								+ (int) (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackex.m_41784_()
										.m_128459_("bpskin")
								+ ".png");
					}
					Modelexmixedcontainer newModel = new Modelexmixedcontainer<>(context.m_174023_(Modelexmixedcontainer.LAYER_LOCATION));
					newModel.LeftLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102814_);
					newModel.RightLeg.m_104315_(((PlayerModel) renderer.m_7200_()).f_102813_);
					newModel.LeftArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102812_);
					newModel.RightArm.m_104315_(((PlayerModel) renderer.m_7200_()).f_102811_);
					newModel.Body.m_104315_(((PlayerModel) renderer.m_7200_()).f_102810_);
					newModel.Head.m_104315_(((PlayerModel) renderer.m_7200_()).f_102808_);
					poseStack.m_85836_();
					poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
					new KleidersPlayerAnimatedRenderer(context, _texture, newModel).render((AbstractClientPlayer) _evt.getEntity(), _evt.getEntity().m_146908_(), _evt.getPartialTick(), _evt.getPoseStack(), _evt.getMultiBufferSource(),
							_evt.getPackedLight());
					poseStack.m_85849_();
				}
			}
		}
	}
}
