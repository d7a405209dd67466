// Stand-in for Minecraft 1.20.1 (see README): a world holding entities and, above its flat ground,
// only the solid blocks put in it; the sounds played in it are kept in order.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.RegistryAccess;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level implements LevelAccessor {
	protected final List<Entity> entities = new ArrayList<>();
	public final List<String> sounds = new ArrayList<>();
	public final Set<BlockPos> blocks = new HashSet<>();
	private final RegistryAccess registryAccess = new RegistryAccess();

	@Override
	public boolean isClientSide() {
		return false;
	}

	@Override
	public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
		return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.getBoundingBox().intersects(box) && filter.test(entity)).toList();
	}

	@Override
	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
		sounds.add(sound.location() + " at " + pos);
	}

	/**
	 * Only a client plays a sound locally; on the server this does nothing.
	 */
	public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
	}

	/**
	 * A ray stops on the face of the first solid block it enters; else it ends where it was aimed.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 to = context.to(), delta = to.subtract(context.from());
		BlockHitResult result = new BlockHitResult(to, Direction.getNearest(-delta.x(), -delta.y(), -delta.z()), BlockPos.containing(to.x(), to.y(), to.z()), true);
		double[] from = { context.from().x(), context.from().y(), context.from().z() }, step = { delta.x(), delta.y(), delta.z() };
		Direction[] faces = { Direction.getNearest(-step[0], 0, 0), Direction.getNearest(0, -step[1], 0), Direction.getNearest(0, 0, -step[2]) };
		double nearest = 1;
		for (BlockPos pos : blocks) {
			int[] corner = { pos.getX(), pos.getY(), pos.getZ() };
			double enter = 0, exit = 1;
			Direction face = null;
			for (int axis = 0; axis < 3; axis++) {
				if (step[axis] == 0) {
					if (from[axis] < corner[axis] || from[axis] > corner[axis] + 1)
						exit = -1;
					continue;
				}
				double near = (corner[axis] + (step[axis] > 0 ? 0 : 1) - from[axis]) / step[axis], far = (corner[axis] + (step[axis] > 0 ? 1 : 0) - from[axis]) / step[axis];
				if (near > enter) {
					enter = near;
					face = faces[axis];
				}
				exit = Math.min(exit, far);
			}
			if (face != null && enter <= exit && enter < nearest) {
				nearest = enter;
				result = new BlockHitResult(context.from().add(delta.scale(enter)), face, pos, false);
			}
		}
		return result;
	}
}
