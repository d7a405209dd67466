/*
 * A GeckoLib-animated monster whose combat lives in outside procedures: the spawn procedure runs
 * once after vanilla spawn setup, the tick procedure runs after every base tick, and the
 * animation-controllers procedure runs whenever the controller polls its predicate. A
 * player-targeting goal supplies the target those procedures act on. The synced DATA_animationType
 * carries the chosen animation to clients, while animationprocedure is the local name the
 * predicate plays; the tests expect the controller to follow the synced value.
 */
package net.lorbevik.samurai.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraftforge.network.PlayMessages;
import net.lorbevik.samurai.init.FinalSamuraiModEntities;
import net.lorbevik.samurai.procedures.SamuraiAnimationControllersProcedure;
import net.lorbevik.samurai.procedures.SamuraiOnEntityTickUpdateProcedure;
import net.lorbevik.samurai.procedures.SamuraiOnInitialEntitySpawnProcedure;

import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.PlayState;
import software.bernie.geckolib3.core.builder.AnimationBuilder;
import software.bernie.geckolib3.core.builder.ILoopType;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.core.manager.AnimationData;
import software.bernie.geckolib3.core.manager.AnimationFactory;
import software.bernie.geckolib3.util.GeckoLibUtil;

public class SamuraiEntity extends Monster implements IAnimatable {
	/**
	 * The animation the tick procedure last chose, synced so that clients play it too.
	 */
	public static final EntityDataAccessor<String> DATA_animationType = SynchedEntityData.defineId(SamuraiEntity.class, EntityDataSerializers.STRING);
	/**
	 * GeckoLib's per-entity animation state; the tests look up the controller through it by entity
	 * id.
	 */
	private final AnimationFactory factory = GeckoLibUtil.createFactory(this);
	/**
	 * Starts as "empty" so the predicate stops until setAnimation gives a name; it is local and
	 * not synced.
	 */
	private String animationprocedure = "empty";

	/**
	 * Takes a Forge spawn message but ignores its contents, building from the registered samurai
	 * type.
	 */
	public SamuraiEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FinalSamuraiModEntities.SAMURAI.get(), world);
	}

	public SamuraiEntity(EntityType<SamuraiEntity> type, Level world) {
		super(type, world);
	}

	@Override
	protected void defineSynchedData() {
		super.defineSynchedData();
		// Defined with the same "empty" default as animationprocedure, so synced and local state
		// start alike.
		this.entityData.define(DATA_animationType, "empty");
	}

	@Override
	protected void registerGoals() {
		super.registerGoals();
		// The tick procedure fights whatever getTarget() returns; this is what sets it.
		this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, false));
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData livingdata, CompoundTag tag) {
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata, tag);
		// Runs after the vanilla setup; the tests show it leaves cool1start to cool5start in
		// persistent data within fixed bounds, e.g. cool3start from 20 to 90.
		SamuraiOnInitialEntitySpawnProcedure.execute(this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		SamuraiOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static void init() {
		// Called from common setup; natural spawns need the ground and the standard monster spawn
		// checks.
		SpawnPlacements.register(FinalSamuraiModEntities.SAMURAI.get(), SpawnPlacements.Type.ON_GROUND, Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Monster::checkMonsterSpawnRules);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Follow range 64 limits how far a player is noticed, and attack damage 8 is what one
		// normal hit takes from a player (20 to 12 in the tests).
		AttributeSupplier.Builder builder = Mob.createMobAttributes();
		builder = builder.add(Attributes.MOVEMENT_SPEED, 0.3);
		builder = builder.add(Attributes.MAX_HEALTH, 200);
		builder = builder.add(Attributes.ATTACK_DAMAGE, 8);
		builder = builder.add(Attributes.FOLLOW_RANGE, 64);
		return builder;
	}

	public void setAnimation(String animation) {
		this.animationprocedure = animation;
	}

	/**
	 * Plays the synced animation once, or stops on "empty".
	 */
	private PlayState procedurePredicate(AnimationEvent<SamuraiEntity> event) {
		// Refreshes animationprocedure before it is read, so each poll sees the current choice.
		SamuraiAnimationControllersProcedure.execute(this);
		if (this.animationprocedure.equals("empty"))
			return PlayState.STOP;
		event.getController().setAnimation(new AnimationBuilder().addAnimation(this.animationprocedure, ILoopType.EDefaultLoopTypes.PLAY_ONCE));
		return PlayState.CONTINUE;
	}

	@Override
	public void registerControllers(AnimationData data) {
		// The 4 is the transition length in ticks that GeckoLib blends over; the tests find the
		// controller by the name "procedurecontroller".
		data.addAnimationController(new AnimationController<>(this, "procedurecontroller", 4, this::procedurePredicate));
	}

	@Override
	public AnimationFactory getFactory() {
		return this.factory;
	}
}
