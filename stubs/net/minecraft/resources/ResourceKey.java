// Stand-in for Minecraft 1.20.1 (see README): the key of an entry in a given registry.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
}
