/*
 * Runs one step of a six-skill combat routine for an entity, keeping all of its state in the
 * entity's persistent data under the keys cool1 to cool6, cool1start to cool6start, skill1 to
 * skill6 and the shared flag skilling. Each skill block counts its cool key up toward its start
 * key while a range condition holds. It starts the skill when the two keys are equal and no skill
 * is active, then advances its skill key on each call, fires its effects at fixed steps and, at a
 * final step, clears itself and draws a new random start value. Every start needs skilling to be
 * false and each active skill keeps setting it true, so no skill starts while another runs. The
 * blocks are checked in a fixed order, so a skill that ends in one block can let a later block
 * start in the same call. The animation name picked along the way is written back to a
 * SamuraiEntity at the end.
 */
package net.lorbevik.finalsamurai.procedures;

import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.EntityDamageSource;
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
import net.minecraftforge.registries.ForgeRegistries;
import net.lorbevik.finalsamurai.entity.SamuraiEntity;
import net.lorbevik.finalsamurai.entity.SlashEntity;
import net.lorbevik.finalsamurai.init.FinalSamuraiModEntities;

public class SamuraiXOnEntityTickUpdateProcedure {
	/**
	 * x, y and z are the centre for the area hits, sounds and particles, and they are not
	 * reassigned here, so effects that come after the dash teleport still use the starting point.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity target = null;
		String animationType = "";
		double dz = 0;
		double dx = 0;
		double distanceToTarget = 0;
		// A non-Mob entity gets a null target, which turns off every step that asks for a
		// LivingEntity target.
		target = (entity instanceof Mob _mb ? _mb.m_5448_() : null);
		// Written on every call; nothing in this procedure reads it back.
		entity.getPersistentData().m_128347_("attackstart", 20);
		// Seeding the name with the current synced value means a call that starts or ends no skill
		// writes the same name back unchanged.
		animationType = (entity instanceof SamuraiEntity animatable) ? animatable.m_20088_().m_135370_(SamuraiEntity.DATA_animationType) : "";
		// distanceToTarget stays 0 when there is no living target, so a check such as
		// distanceToTarget <= 4 would pass on its own; each such check is paired with a target
		// check, except the dash direction choice.
		if (target instanceof LivingEntity) {
			distanceToTarget = entity.m_20270_(target);
		}
		// A non-living entity yields -1 and falls to the reset branch, so inside this branch the
		// entity is a LivingEntity, which the cast in the basic-attack damage relies on.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 0) {
			// Each of the six skill blocks runs only when m_5776_ is false for the world.
			if (!world.m_5776_()) {
				// The cooldown rises only while a living target is within 4 and no skill is
				// active, and it stops once it equals cool1start, so it rests at that value until
				// the skill fires.
				if (target instanceof LivingEntity && distanceToTarget <= 4 && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool1") < entity.getPersistentData().m_128459_("cool1start")) {
					entity.getPersistentData().m_128347_("cool1", (entity.getPersistentData().m_128459_("cool1") + 1));
				}
				// The start check does not look at the target or the distance: once cool1 has
				// reached cool1start, the skill fires as soon as neither attacking nor skilling is
				// set. Exact equality is reachable because cool1 is reset to 0 and raised in steps
				// of 1 toward a whole-number start value.
				if (!entity.getPersistentData().m_128471_("attacking") && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool1") == entity.getPersistentData().m_128459_("cool1start")) {
					animationType = "animation.samurai.attack2";
					entity.getPersistentData().m_128347_("skill1", 1);
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("cool1", 0);
				}
				// This also runs in the call that started the skill, so skill1 is already 2 when
				// that call ends, and the sweep at step 15 lands 13 calls later.
				if (entity.getPersistentData().m_128459_("skill1") > 0) {
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("skill1", (entity.getPersistentData().m_128459_("skill1") + 1));
				}
				if (entity.getPersistentData().m_128459_("skill1") == 15) {
					Vec3 _center = new Vec3(x, y, z);
					// The sweep hits every entity in the box that m_82400_(4) builds around (x, y,
					// z), not only living ones; the distance sort only sets the order of the hits.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							// Each hit deals 15 with this entity as the source, then gets a vector
							// that keeps the m_7096_ and m_7094_ parts of its m_20184_ and puts -1
							// in the middle slot.
							entityiterator.m_6469_(new EntityDamageSource("generic", entity), 15);
							entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_(), -1, entityiterator.m_20184_().m_7094_()));
						}
					}
					// The sound is looked up by id in the Forge sound registry and played at the
					// block position of (x, y, z).
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						// The same 2-block clip from m_20299_(1f) along m_20252_(1f) is built
						// three times, once for each coordinate, and the particles go at the block
						// position of its result.
						_serverLevel.m_8767_(ParticleTypes.f_123766_, (entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f),
						(entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123341_(), (entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f),
						(entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123342_(), (entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f),
						(entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_82425_().m_123343_(), 50, 1.5, 1.5, 1.5, 0.1);
					}
				}
				// This is checked after the increment, so the skill ends in the call where skill1
				// reaches 29. Example: if the random part is -5, cool1start becomes 35, and the
				// next sweep needs 35 counted calls with the target within 4.
				if (entity.getPersistentData().m_128459_("skill1") >= 29) {
					animationType = "empty";
					entity.getPersistentData().m_128347_("cool1", 0);
					entity.getPersistentData().m_128347_("cool1start", (40 + Mth.m_216271_(RandomSource.m_216327_(), -20, 10)));
					entity.getPersistentData().m_128379_("skilling", false);
					entity.getPersistentData().m_128347_("skill1", 0);
				}
			}
			if (!world.m_5776_()) {
				// Same pattern as the sweep, but the range is 4.5.
				if (target instanceof LivingEntity && distanceToTarget <= 4.5 && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool2") < entity.getPersistentData().m_128459_("cool2start")) {
					entity.getPersistentData().m_128347_("cool2", (entity.getPersistentData().m_128459_("cool2") + 1));
				}
				if (!entity.getPersistentData().m_128471_("attacking") && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool2") == entity.getPersistentData().m_128459_("cool2start")) {
					animationType = "animation.samurai.knockback";
					entity.getPersistentData().m_128347_("skill2", 1);
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("cool2", 0);
				}
				if (entity.getPersistentData().m_128459_("skill2") > 0) {
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("skill2", (entity.getPersistentData().m_128459_("skill2") + 1));
				}
				// The effect comes on step 21, which is 19 calls after the start call that leaves
				// skill2 at 2.
				if (entity.getPersistentData().m_128459_("skill2") == 21) {
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							entityiterator.m_6469_(new EntityDamageSource("generic", entity), 12);
							// dx and dz are raw position differences and are not normalised, so
							// farther entities are pushed harder: one 3 ahead on the m_20185_ axis
							// gets 3 there, with a random value in [0, 1) in the middle slot.
							dx = entityiterator.m_20185_() - entity.m_20185_();
							dz = entityiterator.m_20189_() - entity.m_20189_();
							entityiterator.m_20256_(new Vec3(dx, Math.random(), dz));
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.anvil.place")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
					// These particles are centred on (x, y, z) itself, not on a ray end as in the
					// sweep.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123766_, x, y, z, 50, 1.5, 1.5, 1.5, 0.1);
				}
				// The new cool2start is 30 plus a random offset drawn with bounds -10 and 20; an
				// offset of 5, for example, gives 35.
				if (entity.getPersistentData().m_128459_("skill2") >= 30) {
					animationType = "empty";
					entity.getPersistentData().m_128347_("cool2", 0);
					entity.getPersistentData().m_128347_("cool2start", (30 + Mth.m_216271_(RandomSource.m_216327_(), -10, 20)));
					entity.getPersistentData().m_128379_("skilling", false);
					entity.getPersistentData().m_128347_("skill2", 0);
				}
			}
			if (!world.m_5776_()) {
				// Unlike the other skills, this cooldown needs only a living target, at any
				// distance.
				if (target instanceof LivingEntity && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool3") < entity.getPersistentData().m_128459_("cool3start")) {
					entity.getPersistentData().m_128347_("cool3", (entity.getPersistentData().m_128459_("cool3") + 1));
				}
				if (!entity.getPersistentData().m_128471_("attacking") && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool3") == entity.getPersistentData().m_128459_("cool3start")) {
					// The direction is fixed when the skill starts. With no living target,
					// distanceToTarget is 0 and backdash is chosen, although the dash itself then
					// does not happen.
					if (distanceToTarget <= 4) {
						animationType = "animation.samurai.backdash";
					} else {
						animationType = "animation.samurai.frontdash";
					}
					entity.getPersistentData().m_128347_("skill3", 1);
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("cool3", 0);
				}
				if (entity.getPersistentData().m_128459_("skill3") > 0) {
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("skill3", (entity.getPersistentData().m_128459_("skill3") + 1));
				}
				// Step 2 is reached in the same call that starts the skill, so the dash is applied
				// at once.
				if (entity.getPersistentData().m_128459_("skill3") == 2 && target instanceof LivingEntity) {
					if (distanceToTarget <= 4) {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shulker_box.open")), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shulker_box.open")), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
						dx = target.m_20185_() - entity.m_20185_();
						dz = target.m_20189_() - entity.m_20189_();
						// The push is away from the target by half the offset, and because dx is a
						// double, dx * -1 / 2 does not truncate. Example: a target 4 ahead gives
						// -2 on that axis and 0.5 in the middle slot.
						entity.m_20256_(new Vec3(dx * -1 / 2, 0.5, dz * -1 / 2));
					} else {
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shulker_box.open")), SoundSource.NEUTRAL, 2, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.shulker_box.open")), SoundSource.NEUTRAL, 2, 1, false);
							}
						}
						dx = target.m_20185_() - entity.m_20185_();
						dz = target.m_20189_() - entity.m_20189_();
						// The move is toward the target by a third of the offset; a target 9
						// ahead, for example, gives 3.
						entity.m_20256_(new Vec3(dx * 1 / 3, 0.5, dz * 1 / 3));
					}
				}
				// The dash ends only when skill3 is past 5 and m_20096_ returns true. Until then
				// skill3 keeps rising and skilling stays set, which blocks every other skill. The
				// new cool3start is 10 plus a random value drawn with bounds 0 and 40.
				if (entity.getPersistentData().m_128459_("skill3") > 5 && entity.m_20096_()) {
					animationType = "empty";
					entity.getPersistentData().m_128347_("cool3", 0);
					entity.getPersistentData().m_128347_("cool3start", (10 + Mth.m_216271_(RandomSource.m_216327_(), 0, 40)));
					entity.getPersistentData().m_128379_("skilling", false);
					entity.getPersistentData().m_128347_("skill3", 0);
				}
			}
			if (!world.m_5776_()) {
				// The cooldown counts only while the target is at least 5 away, so this skill is
				// the long-range opener.
				if (target instanceof LivingEntity && distanceToTarget >= 5 && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool4") < entity.getPersistentData().m_128459_("cool4start")) {
					entity.getPersistentData().m_128347_("cool4", (entity.getPersistentData().m_128459_("cool4") + 1));
				}
				if (!entity.getPersistentData().m_128471_("attacking") && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool4") == entity.getPersistentData().m_128459_("cool4start")) {
					animationType = "animation.samurai.jumpattack";
					entity.getPersistentData().m_128347_("skill4", 1);
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("cool4", 0);
				}
				if (entity.getPersistentData().m_128459_("skill4") > 0) {
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("skill4", (entity.getPersistentData().m_128459_("skill4") + 1));
				}
				// Like the dash, this runs in the start call: the vector is a third of each
				// horizontal offset, with 3 in the middle slot.
				if (entity.getPersistentData().m_128459_("skill4") == 2 && target instanceof LivingEntity) {
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
					dx = target.m_20185_() - entity.m_20185_();
					dz = target.m_20189_() - entity.m_20189_();
					entity.m_20256_(new Vec3(dx * 1 / 3, 3, dz * 1 / 3));
				}
				// This repeats on every later call while the target is within 2 on both horizontal
				// axes and this entity's m_20186_ is above the target's. Each time, it replaces
				// the vector with (0, -2, 0) and replays the sound.
				if (entity.getPersistentData().m_128459_("skill4") > 2 && target instanceof LivingEntity && Math.abs(target.m_20185_() - entity.m_20185_()) <= 2 && Math.abs(target.m_20189_() - entity.m_20189_()) <= 2 && entity.m_20186_() - target.m_20186_() > 0) {
					entity.m_20256_(new Vec3(0, -2, 0));
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_1")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.trident.riptide_1")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
				}
				// The landing needs a step past 5 and m_20096_ true. The area hit (radius 4,
				// damage 9, then a vector of (0, 1, 0)) and the reset all happen in that one call.
				if (entity.getPersistentData().m_128459_("skill4") > 5 && entity.m_20096_()) {
					animationType = "empty";
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(4), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entity != entityiterator) {
							entityiterator.m_6469_(new EntityDamageSource("generic", entity), 9);
							entityiterator.m_20256_(new Vec3(0, 1, 0));
						}
					}
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123799_, x, (y + 0.5), z, 500, 3, 0.1, 3, 0);
					entity.getPersistentData().m_128347_("cool4", 0);
					// The new cool4start is 20 plus a random value drawn with bounds 0 and 40.
					entity.getPersistentData().m_128347_("cool4start", (20 + Mth.m_216271_(RandomSource.m_216327_(), 0, 40)));
					entity.getPersistentData().m_128379_("skilling", false);
					entity.getPersistentData().m_128347_("skill4", 0);
				}
			}
			if (!world.m_5776_()) {
				// The cooldown counts while a living target is within 8.
				if (target instanceof LivingEntity && distanceToTarget <= 8 && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool5") < entity.getPersistentData().m_128459_("cool5start")) {
					entity.getPersistentData().m_128347_("cool5", (entity.getPersistentData().m_128459_("cool5") + 1));
				}
				if (!entity.getPersistentData().m_128471_("attacking") && !entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool5") == entity.getPersistentData().m_128459_("cool5start")) {
					animationType = "animation.samurai.dashattack";
					entity.getPersistentData().m_128347_("skill5", 1);
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("cool5", 0);
				}
				if (entity.getPersistentData().m_128459_("skill5") > 0) {
					entity.getPersistentData().m_128379_("skilling", true);
					// The vector is zeroed on every active call, which holds the entity still
					// through the wind-up and after the teleport until step 48 is passed.
					entity.m_20256_(new Vec3(0, 0, 0));
					entity.getPersistentData().m_128347_("skill5", (entity.getPersistentData().m_128459_("skill5") + 1));
				}
				// Step 27 comes 25 calls after the start call. If the target is no longer a
				// LivingEntity by then, the slash and teleport are skipped, but the skill still
				// runs to its end.
				if (entity.getPersistentData().m_128459_("skill5") == 27 && target instanceof LivingEntity) {
					// After facing the target's position, the value from m_146908_ is copied into
					// the other rotation fields, and 0 goes to m_146926_. This happens before the
					// two clips below are built from m_20299_ and m_20252_.
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES, new Vec3(target.m_20185_(), target.m_20186_(), target.m_20189_()));
					{
						entity.m_146922_(entity.m_146908_());
						entity.m_146926_(0);
						entity.m_5618_(entity.m_146908_());
						entity.m_5616_(entity.m_146908_());
						entity.f_19859_ = entity.m_146908_();
						entity.f_19860_ = entity.m_146909_();
						if (entity instanceof LivingEntity _entity) {
							_entity.f_20884_ = _entity.m_146908_();
							_entity.f_20886_ = _entity.m_146908_();
						}
					}
					if (world instanceof ServerLevel _serverLevel) {
						Entity entityToSpawn = new SlashEntity(FinalSamuraiModEntities.SLASH.get(), _serverLevel);
						// The slash is placed at the 8-block ray end, using that block's x and z
						// but the caller's y, or half its width out from the face of a block the
						// ray hits. It is spawned before the teleport, so it lands between the old
						// and new positions.
						BlockHitResult _hit = entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(8)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity));
						Vec3 _to = _hit.m_6662_() == HitResult.Type.MISS ? Vec3.m_82528_(_hit.m_82425_()) : _hit.m_82450_().m_82549_(Vec3.m_82528_(_hit.m_82434_().m_122436_()).m_82490_(entityToSpawn.m_20205_() / 2));
						entityToSpawn.m_7678_(_to.f_82479_, y, _to.f_82481_, 0, 0);
						entityToSpawn.m_5618_(0);
						entityToSpawn.m_5616_(0);
						// Only a Mob gets the m_6518_ call; m_7967_ adds the entity in either
						// case.
						if (entityToSpawn instanceof Mob _mobToSpawn)
							_mobToSpawn.m_6518_(_serverLevel, _serverLevel.m_6436_(entityToSpawn.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
						_serverLevel.m_7967_(entityToSpawn);
					}
					{
						// The teleport target is the 16-block ray end, using that block's x and z,
						// or half the entity's width out from the face of the first block in the way.
						BlockHitResult _hit = entity.f_19853_.m_45547_(new ClipContext(entity.m_20299_(1f), (entity.m_20299_(1f)).m_82549_(entity.m_20252_(1f).m_82490_(16)), ClipContext.Block.VISUAL, ClipContext.Fluid.NONE, entity));
						Vec3 _to = _hit.m_6662_() == HitResult.Type.MISS ? Vec3.m_82528_(_hit.m_82425_()) : _hit.m_82450_().m_82549_(Vec3.m_82528_(_hit.m_82434_().m_122436_()).m_82490_(entity.m_20205_() / 2));
						// The height stays at the caller's y, so only the horizontal position
						// moves.
						entity.m_6021_(_to.f_82479_, y, _to.f_82481_);
						// A ServerPlayer also has the new position and rotation sent through its
						// f_8906_ field.
						if (entity instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(_to.f_82479_, y, _to.f_82481_, entity.m_146908_(),
							entity.m_146909_());
					}
					// The swing sound plays at (x, y, z), which is the position before the
					// teleport.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("final_samurai:katana_swing")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("final_samurai:katana_swing")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
				// The test is > 48, so the skill ends in the call where skill5 reaches 49, and
				// cool5start is redrawn as 20 plus a random value drawn with bounds 0 and 40.
				if (entity.getPersistentData().m_128459_("skill5") > 48) {
					animationType = "empty";
					entity.getPersistentData().m_128347_("cool5", 0);
					entity.getPersistentData().m_128347_("cool5start", (20 + Mth.m_216271_(RandomSource.m_216327_(), 0, 40)));
					entity.getPersistentData().m_128379_("skilling", false);
					entity.getPersistentData().m_128347_("skill5", 0);
				}
			}
			if (!world.m_5776_()) {
				// cool6 rises only while the entity returned by m_5448_ is inside the 2.5 box.
				// Since a single entity can match, the count goes up by at most 1 per call.
				if (!entity.getPersistentData().m_128471_("skilling") && target instanceof LivingEntity) {
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null)) {
							if (entity.getPersistentData().m_128459_("cool6") < entity.getPersistentData().m_128459_("cool6start")) {
								entity.getPersistentData().m_128347_("cool6", (entity.getPersistentData().m_128459_("cool6") + 1));
							}
						}
					}
				}
				// This start check leaves out the attacking flag that the other five skills test,
				// so only skilling and the cool6 equality decide it.
				if (!entity.getPersistentData().m_128471_("skilling") && entity.getPersistentData().m_128459_("cool6") == entity.getPersistentData().m_128459_("cool6start")) {
					animationType = "animation.samurai.attack";
					entity.getPersistentData().m_128347_("skill6", 1);
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("cool6", 0);
				}
				if (entity.getPersistentData().m_128459_("skill6") > 0) {
					entity.getPersistentData().m_128379_("skilling", true);
					entity.getPersistentData().m_128347_("skill6", (entity.getPersistentData().m_128459_("skill6") + 1));
				}
				// Step 3 is the call after the start. Damage goes only to target, and only if it
				// is still inside the 2.5 box.
				if (entity.getPersistentData().m_128459_("skill6") == 3) {
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(2.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator == target) {
							// The damage equals the value read from this entity's f_22281_
							// attribute; the cast holds because of the living check that guards
							// this branch.
							entityiterator.m_6469_(new EntityDamageSource("generic", entity), (float) ((LivingEntity) entity).m_21051_(Attributes.f_22281_).m_22135_());
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, new BlockPos(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 2, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, 2, 1, false);
						}
					}
				}
				// The new cool6start is 20 plus a random value drawn with bounds 0 and 20; an
				// offset of 8, for example, gives 28.
				if (entity.getPersistentData().m_128459_("skill6") >= 15) {
					animationType = "empty";
					entity.getPersistentData().m_128347_("cool6", 0);
					entity.getPersistentData().m_128347_("cool6start", (20 + Mth.m_216271_(RandomSource.m_216327_(), 0, 20)));
					entity.getPersistentData().m_128379_("skilling", false);
					entity.getPersistentData().m_128347_("skill6", 0);
				}
			}
		} else {
			// Only the skill steps are cleared here; skilling, attacking and the cool and start
			// keys keep their values.
			entity.getPersistentData().m_128347_("skill1", 0);
			entity.getPersistentData().m_128347_("skill2", 0);
			entity.getPersistentData().m_128347_("skill3", 0);
			entity.getPersistentData().m_128347_("skill4", 0);
			entity.getPersistentData().m_128347_("skill5", 0);
			entity.getPersistentData().m_128347_("skill6", 0);
			animationType = "empty";
		}
		// Both setAnimation and the synced data field get the final name, so the last block to set
		// animationType in this call wins. For example, a sweep ending with "empty" followed by
		// the knockback starting in the same call leaves "animation.samurai.knockback".
		if (entity instanceof SamuraiEntity) {
			((SamuraiEntity) entity).setAnimation(animationType);
		}
		if (entity instanceof SamuraiEntity animatable)
			animatable.m_20088_().m_135381_(SamuraiEntity.DATA_animationType, animationType);
	}
}
