/*
 * Draws a second backpack attachment, read from slot 2 of the player's backpackup stack, on every
 * RenderLivingEvent for player renderers on the client. It first renders the player with the empty
 * Kleiders texture to get a posed PlayerModel. Then, for the scanner or crushing claw item, it
 * bakes the matching model, copies the head, body, arm and leg parts onto it and draws it at a
 * 0.9375 scale. Only the first matching item is drawn, and the empty-skin pass must come before
 * either branch.
 */
package net.mcreator.backpackpixel.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.client.model.Modelfpcrushingclaw;
import net.mcreator.backpackpixel.client.model.Modelfpscanner;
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
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class Backpackfunctionrender3Procedure {
	/**
	 * Forwards the event and its entity; this is the only path on which the event is non-null.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Without an event the private execute returns at once, so this overload draws nothing.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// An entity alone cannot be drawn here; the pose stack, buffers, light and renderer all
		// come from the event.
		if (entity == null || event == null)
			return;
		RenderLivingEvent evt = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher entityRendererManager = Minecraft.m_91087_().m_91290_();
		// Rebuilt on every call from the client's managers and font, then reused for both the
		// empty-skin renderer and the model baking.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(entityRendererManager, mc.m_91291_(), mc.m_91289_(),
				entityRendererManager.m_234586_(), mc.m_91098_(), mc.m_167973_(), mc.f_91062_);
		Entity evtEntity = evt.getEntity();
		// Non-null only after the guard below passes; both branches test the same condition before
		// casting it, so they never dereference null.
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = evt.getPoseStack();
		// Render with an empty skin so the posed player model can be copied onto the backpack model
		if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// Slim is true only for an AbstractClientPlayer whose m_108564_ equals "slim"; any
			// other entity falls back to false.
			KleidersSkinRenderer emptyRenderer = new KleidersSkinRenderer(context, evtEntity instanceof AbstractClientPlayer player ? player.m_108564_().equals("slim") : false, texture);
			renderer = emptyRenderer;
			emptyRenderer.clearLayers();
			emptyRenderer.m_7392_((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(), evt.getMultiBufferSource(),
					evt.getPackedLight());
		}
		// Slot 2 of the backpackup item handler is read as a copy via m_41777_, or
		// ItemStack.f_41583_ when there is no ITEM_HANDLER; the item is then compared by reference
		// with SCANNER.
		if (BackpackPixelModItems.SCANNER.get() == new Object() {
			public ItemStack getItemStack(int sltid, ItemStack stack) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_retval.set(capability.getStackInSlot(sltid).m_41777_());
				});
				return _retval.get();
			}
		}.getItemStack(2, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)
				.m_41720_()) {
			if (evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The Kleiders default texture stays unless m_135820_ yields non-null for the
				// scanner texture path.
				if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/fpscanner.png") != null)
					texture = new ResourceLocation("backpack_pixel:textures/entities/fpscanner.png");
				// Each of the six parts copies its same-named part from the empty renderer's
				// PlayerModel through m_104315_, so the scanner follows the player's current pose.
				Modelfpscanner newModel = new Modelfpscanner<>(context.m_174023_(Modelfpscanner.LAYER_LOCATION));
				newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
				newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
				newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
				newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
				newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
				newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
				// The 0.9375 scale is enclosed by m_85836_ and m_85849_ and does not carry over to
				// later drawing on this pose stack.
				poseStack.m_85836_();
				poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
				new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(),
						evt.getMultiBufferSource(), evt.getPackedLight());
				poseStack.m_85849_();
			}
		} else if (BackpackPixelModItems.CRUSHINGCLAW.get() == new Object() {
			public ItemStack getItemStack(int sltid, ItemStack stack) {
				AtomicReference<ItemStack> _retval = new AtomicReference<>(ItemStack.f_41583_);
				stack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(capability -> {
					_retval.set(capability.getStackInSlot(sltid).m_41777_());
				});
				return _retval.get();
			}
		}.getItemStack(2, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)
				.m_41720_() && evt.getRenderer() instanceof PlayerRenderer && !(evt.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/fpcrushingclaw.png") != null)
				texture = new ResourceLocation("backpack_pixel:textures/entities/fpcrushingclaw.png");
			// Baked from its own LAYER_LOCATION, then posed from the same six parts of the empty
			// renderer's model as the scanner.
			Modelfpcrushingclaw newModel = new Modelfpcrushingclaw<>(context.m_174023_(Modelfpcrushingclaw.LAYER_LOCATION));
			newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
			newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
			newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
			newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
			newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
			newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
			poseStack.m_85836_();
			poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
			// Drawn with the crushing claw texture chosen above, using the event's entity, yaw,
			// partial tick, buffers and light, inside the same scaled pose stack bracket.
			new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) evt.getEntity(), evt.getEntity().m_146908_(), evt.getPartialTick(), evt.getPoseStack(),
					evt.getMultiBufferSource(), evt.getPackedLight());
			poseStack.m_85849_();
		}
	}
}
