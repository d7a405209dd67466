// Stand-in for Minecraft 1.20.1's Blaze3D (see README): a buffer that takes a whole model, drawn
// in the current pose, in place of its vertices.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
	void draw(Object model, PoseStack pose);
}
