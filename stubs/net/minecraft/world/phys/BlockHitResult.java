// Stand-in for Minecraft 1.20.1 (see README): where a ray ended, and in which block.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public record BlockHitResult(Vec3 location) {
	public BlockPos getBlockPos() {
		return BlockPos.containing(location.x(), location.y(), location.z());
	}
}
