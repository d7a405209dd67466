// Stand-in for Minecraft 1.20.1 (see README): the type of a synced value; there is no network to
// write it to here.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}
