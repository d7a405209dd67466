// Stand-in for Minecraft 1.20.1 (see README): what hurt an entity, and who.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public record DamageSource(Holder<DamageType> type, Entity entity) {
}
