/*
 * A bare hostile mob that adds no goals or tick logic of its own. The only code is a
 * spawn-placement rule and a small attribute set, and the dash skill places one beside its target.
 */
package net.lorbevik.samurai.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;
import net.lorbevik.samurai.init.FinalSamuraiModEntities;

/**
 * The slash the samurai's dash attack leaves where it struck.
 */
public class SlashEntity extends Monster {
	/**
	 * Ignores the spawn message's contents and builds from the registered slash type.
	 */
	public SlashEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FinalSamuraiModEntities.SLASH.get(), world);
	}

	public SlashEntity(EntityType<SlashEntity> type, Level world) {
		super(type, world);
	}

	public static void init() {
		SpawnPlacements.register(FinalSamuraiModEntities.SLASH.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules);
	}

	/**
	 * Just ten health and the usual speed on top of the mob defaults; no attack damage is added.
	 */
	public static AttributeSupplier.Builder createAttributes() {
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 10);
		return builder;
	}
}
