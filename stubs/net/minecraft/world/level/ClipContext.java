// Stand-in for Minecraft 1.20.1 (see README): a ray cast through a world.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public record ClipContext(Vec3 from, Vec3 to, Block block, Fluid fluid, Entity entity) {
	public enum Block {
		OUTLINE, VISUAL
	}

	public enum Fluid {
		NONE
	}
}
