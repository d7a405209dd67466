// Stand-in for Minecraft 1.20.1 (see README): a block position.
package net.minecraft.core;

public record BlockPos(int x, int y, int z) {
	public static BlockPos containing(double x, double y, double z) {
		return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos relative(Direction direction) {
		return new BlockPos(x + direction.getNormal().x, y + direction.getNormal().y, z + direction.getNormal().z);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getZ() {
		return z;
	}

	@Override
	public String toString() {
		// The game's BlockPos prints its fields by name instead.
		return "(" + x + ", " + y + ", " + z + ")";
	}
}
