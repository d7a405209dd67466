// Stand-in for Minecraft 1.20.1 (see README): the six directions a block face can point.
package net.minecraft.core;

import java.util.Arrays;
import java.util.Comparator;

public enum Direction {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final BlockPos normal;

	Direction(int x, int y, int z) {
		normal = new BlockPos(x, y, z);
	}

	/**
	 * The direction closest to the given vector.
	 */
	public static Direction getNearest(double x, double y, double z) {
		return Arrays.stream(values()).max(Comparator.comparingDouble(direction -> direction.normal.getX() * x + direction.normal.getY() * y + direction.normal.getZ() * z)).orElseThrow();
	}

	public BlockPos getNormal() {
		return normal;
	}
}
