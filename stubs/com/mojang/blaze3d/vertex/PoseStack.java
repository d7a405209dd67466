// Stand-in for Minecraft 1.20.1's Blaze3D (see README): a stack of poses, each kept as a scale,
// an offset and a roll about the z axis.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
	private final Deque<double[]> poses = new ArrayDeque<>();

	public PoseStack() {
		poses.push(new double[] { 1, 0, 0, 0, 0 });
	}

	public void m_85836_() {
		poses.push(poses.peek().clone());
	}

	public void m_85849_() {
		poses.pop();
	}

	/**
	 * The stand-in keeps one scale: each call is meant to scale the three axes alike.
	 */
	public void m_85841_(float x, float y, float z) {
		poses.peek()[0] *= x;
	}

	public void m_85837_(double x, double y, double z) {
		double[] pose = poses.peek();
		pose[1] += x * pose[0];
		pose[2] += y * pose[0];
		pose[3] += z * pose[0];
	}

	/**
	 * A roll by the given degrees about the z axis, where the real one takes a quaternion.
	 */
	public void mulPose(float zDegrees) {
		poses.peek()[4] += zDegrees;
	}

	@Override
	public String toString() {
		double[] pose = poses.peek();
		return String.format("scale %s, offset (%s, %s, %s), roll %s", pose[0], pose[1], pose[2], pose[3], pose[4]);
	}
}
