// Stand-in for Minecraft 1.20.1 (see README): the height a mob is placed at when it spawns.
package net.minecraft.world.level.levelgen;

public class Heightmap {
	public enum Types {
		MOTION_BLOCKING_NO_LEAVES
	}
}
