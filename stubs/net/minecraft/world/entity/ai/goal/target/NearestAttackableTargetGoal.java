// Stand-in for Minecraft 1.20.1 (see README): makes the mob's target the nearest living entity of
// a class within its follow range, or none. No block hides anyone in the stand-in world.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends Goal {
	private final Mob mob;
	private final Class<T> targetType;

	public NearestAttackableTargetGoal(Mob mob, Class<T> targetType, boolean mustSee) {
		this.mob = mob;
		this.targetType = targetType;
	}

	@Override
	public void tick() {
		double range = mob.getAttribute(Attributes.FOLLOW_RANGE).getValue();
		mob.setTarget(mob.level().getEntitiesOfClass(targetType, mob.getBoundingBox().inflate(range), entity -> entity != mob && entity.isAlive() && mob.distanceTo(entity) <= range).stream()
				.min(Comparator.comparingDouble(entity -> entity.distanceToSqr(mob.position()))).orElse(null));
	}
}
