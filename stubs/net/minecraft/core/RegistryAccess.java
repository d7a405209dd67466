// Stand-in for Minecraft 1.20.1 (see README): the server's data-driven registries. The only one
// the mod asks for is the damage types, so each entry is made from its key when asked for.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	@SuppressWarnings("unchecked")
	public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> registry) {
		return key -> () -> (E) new DamageType(key.location().getPath());
	}
}
