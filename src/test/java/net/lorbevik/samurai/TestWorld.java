package net.lorbevik.samurai;

import java.util.List;
import java.util.Map;

import example.SamuraiExample;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.lorbevik.samurai.entity.SamuraiEntity;
import net.lorbevik.samurai.init.FinalSamuraiModItems;

/**
 * The mod, loaded once for all tests as the start example loads it, and what a fight needs.
 */
final class TestWorld {
	static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = SamuraiExample.load();

	/**
	 * A samurai from its spawn egg at the origin, whose cooldowns are out of reach but the ready
	 * skill's, which comes after one tick with a target.
	 */
	static SamuraiEntity samurai(ServerLevel level, int readySkill) {
		SamuraiEntity samurai = (SamuraiEntity) ((ForgeSpawnEggItem) FinalSamuraiModItems.SAMURAI_SPAWN_EGG.get()).getType(null).spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		for (int n = 1; n <= 5; n++)
			samurai.getPersistentData().putDouble("cool" + n + "start", n == readySkill ? 1 : 1000);
		return samurai;
	}

	/**
	 * A player the given number of blocks east of where the samurai spawns.
	 */
	static ServerPlayer player(ServerLevel level, double east) {
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(0.5 + east, 0, 0.5);
		level.addFreshEntity(player);
		return player;
	}

	static void tick(ServerLevel level, int ticks) {
		for (int i = 0; i < ticks; i++)
			level.tick();
	}

	static String animation(SamuraiEntity samurai) {
		return samurai.getEntityData().get(SamuraiEntity.DATA_animationType);
	}

	static List<String> draw(Entity entity) {
		return SamuraiExample.draw(RENDERERS, entity);
	}
}
