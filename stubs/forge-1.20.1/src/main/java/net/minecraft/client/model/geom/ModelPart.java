// Stand-in for Minecraft's ModelPart: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
	public static int drawn;
	public float f_104200_, f_104201_, f_104202_, f_104203_, f_104204_, f_104205_;
	private final int cubes;
	private final Map<String, ModelPart> children;

	public ModelPart(int cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart m_171324_(String name) {
		ModelPart p = children.get(name);
		if (p == null)
			throw new NoSuchElementException("Can't find part " + name);
		return p;
	}

	public void m_104315_(ModelPart from) {
		f_104200_ = from.f_104200_;
		f_104201_ = from.f_104201_;
		f_104202_ = from.f_104202_;
		f_104203_ = from.f_104203_;
		f_104204_ = from.f_104204_;
		f_104205_ = from.f_104205_;
	}

	/**
	 * Draws nothing and ignores the pose; it only adds this part's and its children's cube counts
	 * to drawn.
	 */
	public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		drawn += cubes;
		children.values().forEach(c -> c.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha));
	}
}
