// Stand-in for Minecraft's PlayerRenderer: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.renderer.entity.player;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;

public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
	public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) {
		super(context, new PlayerModel<>(playerModel(), slim));
	}

	/**
	 * Every part here is the same 8x8x8 cube at a fixed pivot, and slim is never looked at, while
	 * Minecraft's PlayerRenderer bakes the player layer from the context.
	 */
	private static ModelPart playerModel() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		float[][] pivots = {{0, 0, 0}, {0, 0, 0}, {-5, 2, 0}, {5, 2, 0}, {-1.9f, 12, 0}, {1.9f, 12, 0}};
		String[] names = {"head", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
		for (int i = 0; i < names.length; i++)
			root.m_171599_(names[i], CubeListBuilder.m_171558_().m_171481_(-4, -8, -4, 8, 8, 8), PartPose.m_171419_(pivots[i][0], pivots[i][1], pivots[i][2]));
		return LayerDefinition.m_171565_(mesh, 64, 64).m_171564_();
	}
}
