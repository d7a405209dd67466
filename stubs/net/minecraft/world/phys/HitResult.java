// Stand-in for Minecraft 1.20.1 (see README): what a ray cast met.
package net.minecraft.world.phys;

public interface HitResult {
	Type getType();

	enum Type {
		MISS, BLOCK
	}
}
