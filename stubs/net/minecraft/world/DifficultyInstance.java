// Stand-in for Minecraft 1.20.1 (see README): the local difficulty where a mob spawns; the
// stand-in world has one difficulty everywhere and nothing reads it.
package net.minecraft.world;

public class DifficultyInstance {
}
