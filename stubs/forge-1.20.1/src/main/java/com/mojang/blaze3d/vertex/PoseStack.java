// Stand-in for Blaze3D's PoseStack: written from backpack_pixel's calls, not the real class.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<float[]> poses = new ArrayDeque<>();
	private float[] pose = {1, 1, 1};

	public void m_85836_() {
		poses.push(pose.clone());
	}

	public void m_85849_() {
		pose = poses.pop();
	}

	public void m_85841_(float x, float y, float z) {
		pose[0] *= x;
		pose[1] *= y;
		pose[2] *= z;
	}

	public float scale() {
		return pose[0];
	}
}
