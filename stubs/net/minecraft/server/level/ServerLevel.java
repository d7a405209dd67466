// Stand-in for Minecraft 1.20.1 (see README): a flat server world with its ground at y = 0 and,
// above it, only the solid blocks put in it. It holds and ticks its entities and keeps, in order,
// the sounds and particles it sends, for whoever watches it.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class ServerLevel extends Level implements ServerLevelAccessor {
	public final List<String> particles = new ArrayList<>();

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public List<Entity> getAllEntities() {
		return List.copyOf(entities);
	}

	/**
	 * Entities added during a tick are first ticked on the next one.
	 */
	public void tick() {
		for (Entity entity : getAllEntities())
			entity.tick();
	}

	public int sendParticles(SimpleParticleType type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(String.format("%d %s at (%.1f, %.1f, %.1f)", count, type.name(), x, y, z));
		return count;
	}

	public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) {
		return new DifficultyInstance();
	}
}
