/*
 * Seeds six cooldown start values in an entity's persistent data when it first spawns, each a
 * fixed base plus a random offset drawn from a fresh random source.
 */
package net.lorbevik.finalsamurai.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class SamuraiXOnInitialEntitySpawnProcedure {
    public static void execute(Entity entity) {
        if (entity == null)
            return;

        // Each call gets a lower and upper offset bound; here an offset of -20 would store 20 and
        // an offset of 10 would store 50.
        entity.getPersistentData().m_128347_("cool1start",
                40 +  Mth.m_216271_(RandomSource.m_216327_(), -20, 10));

        entity.getPersistentData().m_128347_("cool2start",
                30 +  Mth.m_216271_(RandomSource.m_216327_(), -10, 20));

        entity.getPersistentData().m_128347_("cool3start",
                10 +  Mth.m_216271_(RandomSource.m_216327_(), 0, 40));

        entity.getPersistentData().m_128347_("cool4start",
            20 +  Mth.m_216271_(RandomSource.m_216327_(), 0, 40));

        entity.getPersistentData().m_128347_("cool5start",
                20 +  Mth.m_216271_(RandomSource.m_216327_(), 0, 40));

        entity.getPersistentData().m_128347_("cool6start",
                20 +  Mth.m_216271_(RandomSource.m_216327_(), 0, 20));
    }
}
