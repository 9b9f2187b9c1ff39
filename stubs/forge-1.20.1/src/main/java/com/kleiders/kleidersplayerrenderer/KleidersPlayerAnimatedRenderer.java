// Stand-in for Kleiders Custom Renderer's KleidersPlayerAnimatedRenderer: written from backpack_pixel's calls, not the real class.
package com.kleiders.kleidersplayerrenderer;

import com.mojang.blaze3d.vertex.PoseStack;
import host.Game;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class KleidersPlayerAnimatedRenderer implements KleidersIgnoreCancel {
	private final ResourceLocation texture;
	private final EntityModel<?> model;

	public KleidersPlayerAnimatedRenderer(EntityRendererProvider.Context context, ResourceLocation texture, EntityModel<?> model) {
		this.texture = texture;
		this.model = model;
	}

	/**
	 * Ignores the player, angles and buffers and only logs counted cubes, where the library
	 * renderer draws the textured model.
	 */
	public void render(AbstractClientPlayer player, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffers, int light) {
		ModelPart.drawn = 0;
		model.m_7695_(poseStack, null, light, 0, 1, 1, 1, 1);
		Game.log("render model " + model.getClass().getSimpleName() + " " + texture + " cubes " + ModelPart.drawn + " scale " + poseStack.scale());
	}
}
