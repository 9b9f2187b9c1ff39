// Stand-in for Forge's RenderLivingEvent: written from backpack_pixel's calls, not the real class.
package net.minecraftforge.client.event;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public abstract class RenderLivingEvent<T extends LivingEntity, M extends EntityModel<T>> extends Event {
	private final T entity;
	private final LivingEntityRenderer<T, M> renderer;
	private final PoseStack poseStack = new PoseStack();
	private final MultiBufferSource buffers = new MultiBufferSource() {
	};

	protected RenderLivingEvent(T entity, LivingEntityRenderer<T, M> renderer) {
		this.entity = entity;
		this.renderer = renderer;
	}

	public T getEntity() {
		return entity;
	}

	public LivingEntityRenderer<T, M> getRenderer() {
		return renderer;
	}

	public PoseStack getPoseStack() {
		return poseStack;
	}

	public MultiBufferSource getMultiBufferSource() {
		return buffers;
	}

	/**
	 * This is a fixed value; Forge passes the light the entity is rendered with.
	 */
	public int getPackedLight() {
		return 15728880;
	}

	/**
	 * This is always 0 here; Forge gives the frame's partial tick.
	 */
	public float getPartialTick() {
		return 0;
	}

	public static class Pre<T extends LivingEntity, M extends EntityModel<T>> extends RenderLivingEvent<T, M> {
		public Pre(T entity, LivingEntityRenderer<T, M> renderer) {
			super(entity, renderer);
		}
	}
}
