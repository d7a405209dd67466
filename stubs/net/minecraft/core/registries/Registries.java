// Stand-in for Minecraft 1.20.1 (see README): keys of the data-driven registries.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

public class Registries {
	public static final ResourceKey<Registry<DamageType>> DAMAGE_TYPE = new ResourceKey<>(new ResourceLocation("root"), new ResourceLocation("damage_type"));
}
