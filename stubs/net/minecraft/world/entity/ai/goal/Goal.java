// Stand-in for Minecraft 1.20.1 (see README): something a mob does on each tick.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
	public abstract void tick();
}
