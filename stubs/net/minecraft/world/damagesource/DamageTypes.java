// Stand-in for Minecraft 1.20.1 (see README): keys of the damage types the mod deals.
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class DamageTypes {
	public static final ResourceKey<DamageType> GENERIC = new ResourceKey<>(Registries.DAMAGE_TYPE.location(), new ResourceLocation("generic"));
}
