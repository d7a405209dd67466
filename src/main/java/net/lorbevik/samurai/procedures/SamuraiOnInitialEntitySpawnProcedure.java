/*
 * Writes five cooldown start values, cool1start to cool5start, into the entity's persistent data,
 * each a base number plus a fresh random offset between two bounds; a null entity writes nothing.
 */
package net.lorbevik.samurai.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class SamuraiOnInitialEntitySpawnProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		entity.getPersistentData().m_128347_("cool1start", 80 + Mth.m_216271_(RandomSource.m_216327_(), -20, 10));
		entity.getPersistentData().m_128347_("cool2start", 80 + Mth.m_216271_(RandomSource.m_216327_(), -10, 20));
		// With a base of 100 and an offset from -80 to -10, this gives 20 to 90, the lowest range
		// of the five.
		entity.getPersistentData().m_128347_("cool3start", 100 + Mth.m_216271_(RandomSource.m_216327_(), -80, -10));
		entity.getPersistentData().m_128347_("cool4start", 100 + Mth.m_216271_(RandomSource.m_216327_(), -40, 20));
		entity.getPersistentData().m_128347_("cool5start", 120 + Mth.m_216271_(RandomSource.m_216327_(), -20, 20));
	}
}
