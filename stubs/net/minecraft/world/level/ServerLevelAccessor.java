// Stand-in for Minecraft 1.20.1 (see README): a world on the server side.
package net.minecraft.world.level;

public interface ServerLevelAccessor extends LevelAccessor {
}
