// Stand-in for Minecraft's ModelPart: written from backpack_pixel's calls, not the real class.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import host.Game;

public final class ModelPart {
	private final List<float[]> cubes;
	private final Map<String, ModelPart> children;
	public float x, y, z;

	public ModelPart(List<float[]> cubes, Map<String, ModelPart> children) {
		this.cubes = cubes;
		this.children = children;
	}

	public ModelPart getChild(String name) {
		ModelPart part = children.get(name);
		if (part == null)
			throw new NoSuchElementException("Can't find part " + name);
		return part;
	}

	public Map<String, ModelPart> children() {
		return children;
	}

	/**
	 * Prints the part's offset and cube count, then its children's, instead of drawing; the pose
	 * stack is never moved.
	 */
	public void render(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, int color) {
		Game.print("  model part at " + x + "," + y + "," + z + " with " + cubes.size() + " cube(s)");
		for (ModelPart child : children.values())
			child.render(poseStack, buffer, packedLight, packedOverlay, color);
	}
}
