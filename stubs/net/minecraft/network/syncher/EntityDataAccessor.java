// Stand-in for Minecraft 1.20.1 (see README): the key of one synced value of an entity.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
}
