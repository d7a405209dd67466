/*
 * Copies the value stored under SamuraiEntity.DATA_animationType into the samurai's setAnimation;
 * a null entity or any other entity type is left untouched.
 */
package net.lorbevik.samurai.procedures;

import net.minecraft.world.entity.Entity;
import net.lorbevik.samurai.entity.SamuraiEntity;

public class SamuraiAnimationControllersProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof SamuraiEntity) {
			((SamuraiEntity) entity).setAnimation(entity instanceof SamuraiEntity _datEntS ? _datEntS.m_20088_().m_135370_(SamuraiEntity.DATA_animationType) : "");
		}
	}
}
