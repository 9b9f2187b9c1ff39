// Stand-in for Minecraft's EntityRendererProvider: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.gui.Font;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;

public interface EntityRendererProvider {
	class Context {
		private final EntityModelSet models;

		/**
		 * Keeps only models; Minecraft's context also exposes the other arguments given here.
		 */
		public Context(EntityRenderDispatcher dispatcher, Object itemRenderer, Object blockRenderer, Object itemInHandRenderer, Object resourceManager, EntityModelSet models, Font font) {
			this.models = models;
		}

		public ModelPart m_174023_(ModelLayerLocation location) {
			return models.m_171103_(location);
		}
	}
}
