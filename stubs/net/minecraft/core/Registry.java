// Stand-in for Minecraft 1.20.1 (see README): a data-driven registry of the server.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Registry<T> {
	Holder<T> getHolderOrThrow(ResourceKey<T> key);
}
