/*
 * Draws an extra model on players while living entities render, picked by the item in the first
 * slot of the stored backpackup stack. On each player render that is not a KleidersIgnoreCancel
 * renderer, a KleidersSkinRenderer with an empty texture is built and rendered first. The chosen
 * model then takes its six body parts from that renderer's PlayerModel. It is drawn through
 * KleidersPlayerAnimatedRenderer under a temporary uniform scale, and the else-if means at most
 * one of the two models is drawn per event.
 */
package net.mcreator.backpackpixel.procedures;

import com.kleiders.kleidersplayerrenderer.KleidersIgnoreCancel;
import com.kleiders.kleidersplayerrenderer.KleidersPlayerAnimatedRenderer;
import com.kleiders.kleidersplayerrenderer.KleidersSkinRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.concurrent.atomic.AtomicReference;

import javax.annotation.Nullable;

import net.mcreator.backpackpixel.client.model.Modelfpcollector;
import net.mcreator.backpackpixel.client.model.Modelfpmagneticarm;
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
public class BackpackfunctionrenderProcedure {
	/**
	 * Receives every RenderLivingEvent, non-players included; execute does the filtering.
	 */
	@OnlyIn(Dist.CLIENT)
	@SubscribeEvent
	public static void onEventTriggered(RenderLivingEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Passes no event, so the private execute returns at once and nothing is drawn.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * Bails out without an entity or an event because every later step reads the event's pose
	 * stack, buffer source, partial tick and light.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null || event == null)
			return;
		RenderLivingEvent renderEvent = (RenderLivingEvent) event;
		Minecraft mc = Minecraft.m_91087_();
		EntityRenderDispatcher dis = Minecraft.m_91087_().m_91290_();
		// A fresh renderer context is built from the Minecraft instance on every event; both the
		// skin renderer and the extra model are baked from it.
		EntityRendererProvider.Context context = new EntityRendererProvider.Context(dis, mc.m_91291_(), mc.m_91289_(), dis.m_234586_(), mc.m_91098_(), mc.m_167973_(),
				mc.f_91062_);
		Entity evtEntity = renderEvent.getEntity();
		KleidersSkinRenderer renderer = null;
		PoseStack poseStack = renderEvent.getPoseStack();
		// When this test fails, renderer stays null; both model branches repeat the same test
		// before casting renderer, so they never dereference it in that case.
		if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/empty.png");
			// The slim flag is true only for an AbstractClientPlayer whose m_108564_ value equals
			// "slim"; any other entity gets false.
			renderer = new KleidersSkinRenderer(context, (evtEntity instanceof AbstractClientPlayer player) ? player.m_108564_().equals("slim") : false, texture);
			renderer.clearLayers();
			// The skin renderer is rendered before either extra model is built, so its PlayerModel
			// parts already hold values for this frame when they are read below.
			renderer.m_7392_((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(), renderEvent.getPartialTick(),
					renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
		}
		// The anonymous helper reads slot 0 of the backpackup stack through its item handler
		// capability and returns a copy, or ItemStack.f_41583_ when there is no handler; an entity
		// without the player-variables capability is read through a new default PlayerVariables.
		if (BackpackPixelModItems.COLLECTOR.get() == new Object() {
			public ItemStack getItemStack(int sltid, ItemStack itemstack) {
				AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
				itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> retval.set(handler.getStackInSlot(sltid).m_41777_()));
				return retval.get();
			}
		}.getItemStack(0, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)
				.m_41720_()) {
			if (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel)) {
				ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
				// The pack's own texture replaces the default only when m_135820_ returns non-null
				// for that path string.
				if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/fpcollector.png") != null) {
					texture = new ResourceLocation("backpack_pixel:textures/entities/fpcollector.png");
				}
				// A new model is baked from its layer location on every render event.
				Modelfpcollector newModel = new Modelfpcollector<>(context.m_174023_(Modelfpcollector.LAYER_LOCATION));
				// Each of the six parts gets the matching part of the skin renderer's PlayerModel.
				// This cast is reached only under the same PlayerRenderer check that created
				// renderer above.
				newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
				newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
				newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
				newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
				newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
				newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
				// The 0.9375 scale on all three axes is pushed here and popped after rendering, so
				// it stays local to this model and does not reach later draws on the shared pose
				// stack.
				poseStack.m_85836_();
				poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
				new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(),
						renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
				poseStack.m_85849_();
			}
		} else if ((BackpackPixelModItems.MAGNETICARM.get()) == new Object() {
			// Reached only when slot 0 does not hold the collector; the same slot is read again
			// the same way.
			public ItemStack getItemStack(int sltid, ItemStack itemstack) {
				AtomicReference<ItemStack> retval = new AtomicReference<>(ItemStack.f_41583_);
				itemstack.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(handler -> retval.set(handler.getStackInSlot(sltid).m_41777_()));
				return retval.get();
			}
		}.getItemStack(0, (entity.getCapability(BackpackPixelModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new BackpackPixelModVariables.PlayerVariables())).backpackup)
				.m_41720_()
				&& (renderEvent.getRenderer() instanceof PlayerRenderer && !(renderEvent.getRenderer() instanceof KleidersIgnoreCancel))) {
			// Same texture fallback as the collector branch, using the magnetic arm's own texture
			// path.
			ResourceLocation texture = new ResourceLocation("kleiders_custom_renderer:textures/entities/default.png");
			if (ResourceLocation.m_135820_("backpack_pixel:textures/entities/fpmagneticarm.png") != null) {
				texture = new ResourceLocation("backpack_pixel:textures/entities/fpmagneticarm.png");
			}
			Modelfpmagneticarm newModel = new Modelfpmagneticarm<>(context.m_174023_(Modelfpmagneticarm.LAYER_LOCATION));
			// Parts are taken from the skin renderer exactly as for the collector; the renderer
			// check is folded into this branch's condition.
			newModel.LeftLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102814_);
			newModel.RightLeg.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102813_);
			newModel.LeftArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102812_);
			newModel.RightArm.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102811_);
			newModel.Body.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102810_);
			newModel.Head.m_104315_(((PlayerModel) ((PlayerRenderer) renderer).m_7200_()).f_102808_);
			// Pushed and popped around the draw for the same reason as in the collector branch.
			poseStack.m_85836_();
			poseStack.m_85841_(0.9375f, 0.9375f, 0.9375f);
			new KleidersPlayerAnimatedRenderer(context, texture, newModel).render((AbstractClientPlayer) renderEvent.getEntity(), renderEvent.getEntity().m_146908_(),
					renderEvent.getPartialTick(), renderEvent.getPoseStack(), renderEvent.getMultiBufferSource(), renderEvent.getPackedLight());
			poseStack.m_85849_();
		}
	}
}
