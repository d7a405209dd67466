// Stand-in for Minecraft 1.20.1 (see README): the buffers a frame is drawn into. Each buffer
// writes a line saying what was drawn into it, in which render type and pose.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.VertexConsumer;

public class MultiBufferSource {
	public final List<String> drawn = new ArrayList<>();

	public VertexConsumer m_6299_(RenderType type) {
		return (model, pose) -> drawn.add(model + " as " + type + ", " + pose);
	}
}
