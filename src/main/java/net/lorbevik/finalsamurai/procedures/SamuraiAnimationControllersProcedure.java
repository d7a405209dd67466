/*
 * Copies a samurai's synced DATA_animationType value into its current animation; null or any other
 * entity is left untouched.
 */
package net.lorbevik.finalsamurai.procedures;

import net.minecraft.world.entity.Entity;
import net.lorbevik.finalsamurai.entity.SamuraiEntity;

public class SamuraiAnimationControllersProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity instanceof SamuraiEntity)) {
			((SamuraiEntity) entity)
					.setAnimation((entity instanceof SamuraiEntity ? ((SamuraiEntity) entity)
							.m_20088_().m_135370_(SamuraiEntity.DATA_animationType) : ""));
		}
	}
}
