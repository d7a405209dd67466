/*
 * Runs once per tick for a samurai mob and drives its combat as counter-based state machines
 * stored in the entity's persistent NBT. On the server, five skills and a basic attack each have a
 * cooldown counter that climbs toward a randomized threshold while the target is in that move's
 * range. Each then has a step counter that advances one per tick, fires damage, movement, sound
 * and particles at fixed step values, and resets. The shared "skilling" and "attacking" flags let
 * a move start only while no other is running. The blocks run in a fixed order, so a later block
 * sees flags that an earlier block changed this same tick. The last animation name chosen is
 * written to the entity's synced data and passed to setAnimation.
 */
package net.lorbevik.samurai.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.lorbevik.samurai.entity.SamuraiEntity;
import net.lorbevik.samurai.init.FinalSamuraiModEntities;

public class SamuraiOnEntityTickUpdateProcedure {
	/**
	 * x, y, z are the center for area hits, sounds and particles; they are never re-read, so
	 * everything after the skill 5 teleport in the same tick still uses the pre-teleport spot.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		String animationType = "";
		double distanceTo = 0;
		double tx = 0;
		double tz = 0;
		// A non-Mob gets no target, so every block gated on a living target is skipped.
		target = entity instanceof Mob _mobEnt ? _mobEnt.getTarget() : null;
		// attackstart is rewritten to 20 before anything reads it, so the basic attack always
		// needs 20 counted ticks, whatever the reset at the end stores.
		entity.getPersistentData().putDouble("attackstart", 20);
		// The default is the value already in synced data, so a tick where no block picks an
		// animation writes the same name back.
		animationType = entity instanceof SamuraiEntity _datEntS ? _datEntS.getEntityData().get(SamuraiEntity.DATA_animationType) : "";
		if (target instanceof LivingEntity) {
			// Without a living target distanceTo stays 0, which passes every "<= range" test and
			// makes skill 3 choose the backdash animation.
			distanceTo = entity.distanceTo(target);
		}
		// A non-living entity reads as -1 and goes to the else branch, so everything inside may
		// treat the entity as a LivingEntity, as the cast in the basic attack does.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) > 0) {
			// All move logic is server only; on the client, only the animation read and write at
			// the end take effect.
			if (!world.isClientSide()) {
				// The cooldown advances only while the target is within 4, nothing is running and
				// it is still below its threshold, so it stops exactly at cool1start.
				if (target instanceof LivingEntity && distanceTo <= 4 && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool1") < entity.getPersistentData().getDouble("cool1start")) {
					entity.getPersistentData().putDouble("cool1", (entity.getPersistentData().getDouble("cool1") + 1));
				}
				// CompoundTag.getDouble reads a missing key as 0, so on a fresh entity cool1 and
				// cool1start are both 0 and skill 1 starts on the first live server tick; being
				// checked first, it wins any tie with the other skills.
				if (!entity.getPersistentData().getBoolean("attacking") && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool1") == entity.getPersistentData().getDouble("cool1start")) {
					animationType = "animation.samurai.attack2";
					entity.getPersistentData().putDouble("skill1", 1);
					entity.getPersistentData().putBoolean("skilling", true);
					entity.getPersistentData().putDouble("cool1", 0);
				}
				// This also runs on the start tick, so the step counter is already 2 when the
				// start tick ends; step 15 comes 13 ticks later and step 29 comes 27 ticks later.
				if (entity.getPersistentData().getDouble("skill1") > 0) {
					entity.getPersistentData().putBoolean("skilling", true);
					entity.getPersistentData().putDouble("skill1", (entity.getPersistentData().getDouble("skill1") + 1));
				}
				if (entity.getPersistentData().getDouble("skill1") == 15) {
					{
						Vec3 _center = new Vec3(x, y, z);
						// The box is a point inflated by 4, an 8-block cube rather than a sphere,
						// and it takes every Entity type sorted nearest first.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								// Every entity in the box except the samurai itself takes 15
								// generic damage credited to the samurai, including non-targets.
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 15);
								// Only the vertical speed is replaced, with -1, so struck entities
								// keep their horizontal motion and are slammed down.
								entityiterator.setDeltaMovement(new Vec3(entityiterator.getDeltaMovement().x(), -1, entityiterator.getDeltaMovement().z()));
							}
						}
					}
					{
						Level _level = world instanceof Level ? (Level) world : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								// A null player means no one is excluded, so all nearby players
								// hear the sound.
								_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
					}
					// The particle burst sits at the block hit by, or containing the end of, a
					// 2-block ray from the eyes; the same ray is cast three times, once per
					// coordinate.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, (entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).getBlockPos().getX(),
								(entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).getBlockPos().getY(),
								(entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).getBlockPos().getZ(), 50, 1.5, 1.5, 1.5, 0.1);
				}
				if (entity.getPersistentData().getDouble("skill1") >= 29) {
					animationType = "empty";
					entity.getPersistentData().putDouble("cool1", 0);
					// Mth.nextInt includes both bounds, so the next threshold is 60 to 90 counted
					// ticks; a roll of -20 gives 60.
					entity.getPersistentData().putDouble("cool1start", (80 + Mth.nextInt(RandomSource.create(), -20, 10)));
					entity.getPersistentData().putBoolean("skilling", false);
					entity.getPersistentData().putDouble("skill1", 0);
				}
			}
			if (!world.isClientSide()) {
				// Skill 2 counts its cooldown only while the target is within 4.5.
				if (target instanceof LivingEntity && distanceTo <= 4.5 && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool2") < entity.getPersistentData().getDouble("cool2start")) {
					entity.getPersistentData().putDouble("cool2", (entity.getPersistentData().getDouble("cool2") + 1));
				}
				if (!entity.getPersistentData().getBoolean("attacking") && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool2") == entity.getPersistentData().getDouble("cool2start")) {
					animationType = "animation.samurai.knockback";
					entity.getPersistentData().putDouble("skill2", 1);
					entity.getPersistentData().putBoolean("skilling", true);
					entity.getPersistentData().putDouble("cool2", 0);
				}
				if (entity.getPersistentData().getDouble("skill2") > 0) {
					entity.getPersistentData().putBoolean("skilling", true);
					entity.getPersistentData().putDouble("skill2", (entity.getPersistentData().getDouble("skill2") + 1));
				}
				// The hit lands at step 21, 19 ticks after the start tick.
				if (entity.getPersistentData().getDouble("skill2") == 21) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator != entity) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 12);
								// The push vector is the raw horizontal offset from the samurai,
								// not a unit vector, so farther entities fly harder.
								tx = entityiterator.getX() - entity.getX();
								tz = entityiterator.getZ() - entity.getZ();
								// An entity 3 blocks along +x and 1 along -z gets velocity (3, r,
								// -1), where r comes from Math.random in [0, 1).
								entityiterator.setDeltaMovement(new Vec3(tx, Math.random(), tz));
							}
						}
					}
					{
						Level _level = world instanceof Level ? (Level) world : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place"))), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
					}
					// Unlike skill 1, this burst is centered on the samurai's own position.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.SWEEP_ATTACK, x, y, z, 50, 1.5, 1.5, 1.5, 0.1);
				}
				if (entity.getPersistentData().getDouble("skill2") >= 30) {
					animationType = "empty";
					entity.getPersistentData().putDouble("cool2", 0);
					// The next threshold is 70 to 100 ticks.
					entity.getPersistentData().putDouble("cool2start", (80 + Mth.nextInt(RandomSource.create(), -10, 20)));
					entity.getPersistentData().putBoolean("skilling", false);
					entity.getPersistentData().putDouble("skill2", 0);
				}
			}
			if (!world.isClientSide()) {
				// Skill 3 has no range test, so its cooldown runs whenever a living target exists
				// and nothing else is running.
				if (target instanceof LivingEntity && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool3") < entity.getPersistentData().getDouble("cool3start")) {
					entity.getPersistentData().putDouble("cool3", (entity.getPersistentData().getDouble("cool3") + 1));
				}
				if (!entity.getPersistentData().getBoolean("attacking") && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool3") == entity.getPersistentData().getDouble("cool3start")) {
					// The dash direction is fixed from this tick's distance: within 4 it is a
					// backdash, farther a frontdash.
					if (distanceTo <= 4) {
						animationType = "animation.samurai.backdash";
					} else {
						animationType = "animation.samurai.frontdash";
					}
					entity.getPersistentData().putDouble("skill3", 1);
					entity.getPersistentData().putBoolean("skilling", true);
					entity.getPersistentData().putDouble("cool3", 0);
				}
				if (entity.getPersistentData().getDouble("skill3") > 0) {
					entity.getPersistentData().putBoolean("skilling", true);
					entity.getPersistentData().putDouble("skill3", (entity.getPersistentData().getDouble("skill3") + 1));
				}
				// Step 2 is the start tick itself, so the leap is applied in the same tick the
				// skill starts, and only if the target is still living.
				if (entity.getPersistentData().getDouble("skill3") == 2 && target instanceof LivingEntity) {
					if (distanceTo <= 4) {
						{
							Level _level = world instanceof Level ? (Level) world : null;
							if (_level != null) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shulker_box.open"))), SoundSource.NEUTRAL, 2, 1);
								} else {
									_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shulker_box.open"))), SoundSource.NEUTRAL, 2, 1, false);
								}
							}
						}
						tx = target.getX() - entity.getX();
						tz = target.getZ() - entity.getZ();
						// The leap goes away from the target at half the offset: a target 4 blocks
						// along +x gives velocity (-2, 0.5, 0).
						entity.setDeltaMovement(new Vec3(tx * (-1) / 2, 0.5, tz * (-1) / 2));
					} else {
						{
							Level _level = world instanceof Level ? (Level) world : null;
							if (_level != null) {
								if (!_level.isClientSide()) {
									_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shulker_box.open"))), SoundSource.NEUTRAL, 2, 1);
								} else {
									_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shulker_box.open"))), SoundSource.NEUTRAL, 2, 1, false);
								}
							}
						}
						tx = target.getX() - entity.getX();
						tz = target.getZ() - entity.getZ();
						// The leap goes toward the target at a third of the offset: a target 9
						// blocks along +x gives (3, 0.5, 0).
						entity.setDeltaMovement(new Vec3(tx * (1) / 3, 0.5, tz * (1) / 3));
					}
				}
				// The skill ends only after step 5 and once grounded, so a long leap keeps
				// "skilling" set and blocks other moves until landing.
				if (entity.getPersistentData().getDouble("skill3") > 5 && entity.onGround()) {
					animationType = "empty";
					entity.getPersistentData().putDouble("cool3", 0);
					// The next threshold is 20 to 90 ticks.
					entity.getPersistentData().putDouble("cool3start", (100 + Mth.nextInt(RandomSource.create(), -80, -10)));
					entity.getPersistentData().putBoolean("skilling", false);
					entity.getPersistentData().putDouble("skill3", 0);
				}
			}
			if (!world.isClientSide()) {
				// Skill 4 counts only while the target is 5 or more away, the gap the others leave
				// uncovered.
				if (target instanceof LivingEntity && distanceTo >= 5 && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool4") < entity.getPersistentData().getDouble("cool4start")) {
					entity.getPersistentData().putDouble("cool4", (entity.getPersistentData().getDouble("cool4") + 1));
				}
				if (!entity.getPersistentData().getBoolean("attacking") && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool4") == entity.getPersistentData().getDouble("cool4start")) {
					animationType = "animation.samurai.jumpattack";
					entity.getPersistentData().putDouble("skill4", 1);
					entity.getPersistentData().putBoolean("skilling", true);
					entity.getPersistentData().putDouble("cool4", 0);
				}
				if (entity.getPersistentData().getDouble("skill4") > 0) {
					entity.getPersistentData().putBoolean("skilling", true);
					entity.getPersistentData().putDouble("skill4", (entity.getPersistentData().getDouble("skill4") + 1));
				}
				// The launch, like skill 3's leap, fires on the start tick.
				if (entity.getPersistentData().getDouble("skill4") == 2 && target instanceof LivingEntity) {
					{
						Level _level = world instanceof Level ? (Level) world : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode"))), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
					}
					tx = target.getX() - entity.getX();
					tz = target.getZ() - entity.getZ();
					// A target 12 blocks along +x gives (4, 3, 0), a high arc covering a third of
					// the gap per tick of speed.
					entity.setDeltaMovement(new Vec3(tx * (1) / 3, 3, tz * (1) / 3));
				}
				// Each tick after launch while the samurai is above the target and within 2 blocks
				// on both x and z, its motion is replaced by a straight drop and the sound plays
				// again.
				if (entity.getPersistentData().getDouble("skill4") > 2 && target instanceof LivingEntity && Math.abs(target.getX() - entity.getX()) <= 2 && Math.abs(target.getZ() - entity.getZ()) <= 2 && entity.getY() - target.getY() > 0) {
					entity.setDeltaMovement(new Vec3(0, -2, 0));
					{
						Level _level = world instanceof Level ? (Level) world : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_1"))), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_1"))), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
					}
				}
				// Landing after step 5 triggers the area hit, so damage depends on touching
				// ground, not on a fixed step.
				if (entity.getPersistentData().getDouble("skill4") > 5 && entity.onGround()) {
					animationType = "empty";
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entity != entityiterator) {
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity), 9);
								// Struck entities lose all horizontal motion and are popped
								// straight up at speed 1.
								entityiterator.setDeltaMovement(new Vec3(0, 1, 0));
							}
						}
					}
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.DRAGON_BREATH, x, y + 0.5, z, 500, 3, 0.1, 3, 0);
					entity.getPersistentData().putDouble("cool4", 0);
					// The next threshold is 60 to 120 ticks.
					entity.getPersistentData().putDouble("cool4start", (100 + Mth.nextInt(RandomSource.create(), -40, 20)));
					entity.getPersistentData().putBoolean("skilling", false);
					entity.getPersistentData().putDouble("skill4", 0);
				}
			}
			if (!world.isClientSide()) {
				// Skill 5 counts its cooldown only while the target is within 8.
				if (target instanceof LivingEntity && distanceTo <= 8 && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool5") < entity.getPersistentData().getDouble("cool5start")) {
					entity.getPersistentData().putDouble("cool5", (entity.getPersistentData().getDouble("cool5") + 1));
				}
				if (!entity.getPersistentData().getBoolean("attacking") && !entity.getPersistentData().getBoolean("skilling") && entity.getPersistentData().getDouble("cool5") == entity.getPersistentData().getDouble("cool5start")) {
					animationType = "animation.samurai.dashattack";
					entity.getPersistentData().putDouble("skill5", 1);
					entity.getPersistentData().putBoolean("skilling", true);
					entity.getPersistentData().putDouble("cool5", 0);
				}
				if (entity.getPersistentData().getDouble("skill5") > 0) {
					entity.getPersistentData().putBoolean("skilling", true);
					// Motion is zeroed every active tick, so the samurai holds still through the
					// wind-up and again after the teleport until the skill ends.
					entity.setDeltaMovement(new Vec3(0, 0, 0));
					entity.getPersistentData().putDouble("skill5", (entity.getPersistentData().getDouble("skill5") + 1));
				}
				// Order matters here. Facing the target and then zeroing the pitch makes the view
				// vector horizontal, and the slash is spawned from the starting spot before the
				// teleport moves the entity up to 16 blocks along that same line.
				if (entity.getPersistentData().getDouble("skill5") == 31 && target instanceof LivingEntity) {
					// The EYES anchor turns the eyes toward the target's feet position; the pitch
					// this gives is then discarded.
					entity.lookAt(EntityAnchorArgument.Anchor.EYES, new Vec3(target.getX(), target.getY(), target.getZ()));
					{
						entity.setYRot(entity.getYRot());
						entity.setXRot(0);
						entity.setYBodyRot(entity.getYRot());
						entity.setYHeadRot(entity.getYRot());
						// Copying the new angles into the previous-tick fields makes the turn
						// snap, with no interpolation from the old facing.
						entity.yRotO = entity.getYRot();
						entity.xRotO = entity.getXRot();
						if (entity instanceof LivingEntity _entity) {
							_entity.yBodyRotO = _entity.getYRot();
							_entity.yHeadRotO = _entity.getYRot();
						}
					}
					{
						// A ray that hits a block leaves the slash in the block before the face it hits.
						BlockHitResult _hit = entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(8)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity));
						// On a miss, the slash goes in the block containing the ray end 8 blocks
						// ahead.
						BlockPos _pos = _hit.getType() == HitResult.Type.MISS ? _hit.getBlockPos() : _hit.getBlockPos().relative(_hit.getDirection());
						if (world instanceof ServerLevel _level)
							FinalSamuraiModEntities.SLASH.get().spawn(_level, BlockPos.containing(_pos.getX(), y, _pos.getZ()), MobSpawnType.MOB_SUMMONED);
					}
					{
						// The target uses the block coordinates of the ray end, so the entity lands
						// on a block corner at its current y; where the ray hits a block, it lands
						// half its width out from the face it hits, not in the block.
						BlockHitResult _hit = entity.level().clip(new ClipContext(entity.getEyePosition(1f), entity.getEyePosition(1f).add(entity.getViewVector(1f).scale(16)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity));
						Vec3 _to = _hit.getType() == HitResult.Type.MISS ? Vec3.atLowerCornerOf(_hit.getBlockPos()) : _hit.getLocation().add(Vec3.atLowerCornerOf(_hit.getDirection().getNormal()).scale(entity.getBbWidth() / 2));
						// The y passed in is kept, so the teleport is purely horizontal with no
						// search for ground.
						entity.teleportTo(_to.x(), y, _to.z());
						// A player-controlled entity also needs its connection told, or its client
						// would keep the old position.
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.connection.teleport(_to.x(), y, _to.z(), entity.getYRot(), entity.getXRot());
					}
					{
						Level _level = world instanceof Level ? (Level) world : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								// The swing sound plays at x, y, z, the spot the samurai left, at
								// volume 1 rather than 2.
								_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("final_samurai:katana_swing"))), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("final_samurai:katana_swing"))), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
				// The skill ends at step 49, 47 ticks after the start tick.
				if (entity.getPersistentData().getDouble("skill5") > 48) {
					animationType = "empty";
					entity.getPersistentData().putDouble("cool5", 0);
					// The next threshold is 100 to 140 ticks, the longest of the five.
					entity.getPersistentData().putDouble("cool5start", (120 + Mth.nextInt(RandomSource.create(), -20, 20)));
					entity.getPersistentData().putBoolean("skilling", false);
					entity.getPersistentData().putDouble("skill5", 0);
				}
			}
			// The basic attack advances only while no skill runs; a skill that ended earlier this
			// tick has already cleared the flag.
			if (!world.isClientSide() && !entity.getPersistentData().getBoolean("skilling")) {
				if (target instanceof LivingEntity) {
					{
						Vec3 _center = new Vec3(x, y, z);
						// The loop only checks whether the target is inside the 5-block cube
						// around the samurai, so the counter gains at most one per tick; it is
						// never reset when the target leaves, so the 20 ticks need not be
						// consecutive.
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == (entity instanceof Mob _mobEntity ? _mobEntity.getTarget() : null) && !entity.getPersistentData().getBoolean("attacking") && entity.getPersistentData().getDouble("attack") < entity.getPersistentData().getDouble("attackstart")) {
								entity.getPersistentData().putDouble("attack", (entity.getPersistentData().getDouble("attack") + 1));
							}
						}
					}
				}
				// With attackstart fixed at 20, the swing starts on the tick the counter reaches
				// 20 while no attack is in progress.
				if (!entity.getPersistentData().getBoolean("attacking") && entity.getPersistentData().getDouble("attack") == entity.getPersistentData().getDouble("attackstart")) {
					animationType = "animation.samurai.attack";
					entity.getPersistentData().putDouble("attack1", 1);
					entity.getPersistentData().putBoolean("attacking", true);
					entity.getPersistentData().putDouble("attack", 0);
				}
				// The upper bound stops the counter at 15, where the reset below catches it.
				if (entity.getPersistentData().getDouble("attack1") > 0 && entity.getPersistentData().getDouble("attack1") < 15) {
					entity.getPersistentData().putBoolean("attacking", true);
					entity.getPersistentData().putDouble("attack1", (entity.getPersistentData().getDouble("attack1") + 1));
				}
				// The hit lands at step 3, one tick after the start tick.
				if (entity.getPersistentData().getDouble("attack1") == 3) {
					{
						Vec3 _center = new Vec3(x, y, z);
						List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center))).toList();
						for (Entity entityiterator : _entfound) {
							if (entityiterator == target) {
								// Only the current target is hit, and only if it is still inside
								// the 2.5 box on this tick; the cast holds because of the health
								// check, and the damage is the samurai's ATTACK_DAMAGE attribute.
								entityiterator.hurt(new DamageSource(world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(DamageTypes.GENERIC), entity),
										(float) ((LivingEntity) entity).getAttribute(Attributes.ATTACK_DAMAGE).getValue());
							}
						}
					}
					{
						Level _level = world instanceof Level ? (Level) world : null;
						if (_level != null) {
							if (!_level.isClientSide()) {
								_level.playSound(null, BlockPos.containing(x, y, z), (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.playLocalSound(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep"))), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
					}
				}
				// Step 15 is reached 13 ticks after the start tick, ending the swing and reopening
				// the way for skills.
				if (entity.getPersistentData().getDouble("attack1") >= 15) {
					animationType = "empty";
					entity.getPersistentData().putDouble("attack", 0);
					entity.getPersistentData().putDouble("attackstart", 20);
					entity.getPersistentData().putBoolean("attacking", false);
					entity.getPersistentData().putDouble("attack1", 0);
				}
			}
		} else {
			// This branch runs on both sides for a dead or non-living entity; it clears the first
			// three skill step counters and forces the empty animation.
			entity.getPersistentData().putDouble("skill1", 0);
			entity.getPersistentData().putDouble("skill2", 0);
			entity.getPersistentData().putDouble("skill3", 0);
			animationType = "empty";
		}
		// The last assignment this tick wins: if skill 1 ends with "empty" and skill 2 starts in
		// the same tick, knockback is what gets played.
		if (entity instanceof SamuraiEntity animatable)
			animatable.setAnimation(animationType);
		// Storing the name in synced data lets the client read it at the start of its own tick and
		// lets the next server tick start from it.
		if (entity instanceof SamuraiEntity _datEntSetS)
			_datEntSetS.getEntityData().set(SamuraiEntity.DATA_animationType, animationType);
	}
}
