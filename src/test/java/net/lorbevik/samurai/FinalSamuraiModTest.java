/*
 * JUnit tests of the mod loaded once through TestWorld. They cover registration and attributes,
 * samurai spawned from the egg with random cooldown starts, targeting and a normal hit, how the
 * synced animation reaches the controller, and what each renderer draws. Fights use TestWorld
 * helpers that make a samurai at the origin with chosen cooldowns and players at given distances
 * east.
 */
package net.lorbevik.samurai;

import static net.lorbevik.samurai.TestWorld.animation;
import static net.lorbevik.samurai.TestWorld.draw;
import static net.lorbevik.samurai.TestWorld.player;
import static net.lorbevik.samurai.TestWorld.samurai;
import static net.lorbevik.samurai.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.phys.Vec3;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.ForgeRegistries;
import net.lorbevik.samurai.entity.SamuraiEntity;
import net.lorbevik.samurai.init.FinalSamuraiModEntities;

class FinalSamuraiModTest {
	@Test
	void loadingRegistersTheEntitiesEggAndSoundAndGivesLivingTypesAttributes() {
		// Touching RENDERERS forces TestWorld's static load, so the registries below are filled
		// whichever test runs first.
		assertNotNull(TestWorld.RENDERERS);
		EntityType<?> samurai = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("final_samurai:samurai"));
		EntityType<?> slash = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("final_samurai:slash"));
		EntityType<?> slasharrow = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation("final_samurai:slasharrow"));
		assertInstanceOf(ForgeSpawnEggItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("final_samurai:samurai_spawn_egg")));
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("final_samurai:katana_swing")));
		assertTrue(DefaultAttributes.hasSupplier(samurai));
		assertTrue(DefaultAttributes.hasSupplier(slash));
		assertNotNull(slasharrow);
		// The projectile is not living, so it gets no attribute supplier.
		assertFalse(DefaultAttributes.hasSupplier(slasharrow));
		// Common setup ran both entities' init().
		assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(samurai));
		assertEquals(SpawnPlacements.Type.ON_GROUND, SpawnPlacements.getPlacementType(slash));
	}

	@Test
	void spawnEggSpawnsASamuraiWithItsCooldownStartsInTheirBounds() {
		ForgeSpawnEggItem egg = (ForgeSpawnEggItem) ForgeRegistries.ITEMS.getValue(new ResourceLocation("final_samurai:samurai_spawn_egg"));
		ServerLevel level = new ServerLevel();
		// Inclusive low and high bounds for cool1start to cool5start; e.g. cool3start may be
		// anything from 20 to 90.
		int[][] bounds = { { 60, 90 }, { 70, 100 }, { 20, 90 }, { 60, 120 }, { 100, 140 } };
		// A hundred spawns give the random starts many chances to leave their bounds.
		for (int i = 0; i < 100; i++) {
			Entity spawned = egg.getType(null).spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
			assertInstanceOf(SamuraiEntity.class, spawned);
			// Each spawn is added to the level's list, so the i-th spawn sits at index i.
			assertSame(spawned, level.getAllEntities().get(i));
			CompoundTag data = spawned.getPersistentData();
			for (int n = 1; n <= 5; n++) {
				double start = data.getDouble("cool" + n + "start");
				assertTrue(start >= bounds[n - 1][0] && start <= bounds[n - 1][1], "cool" + n + "start " + start);
			}
		}
	}

	@Test
	void samuraiTargetsAPlayerInReachAndHitsItForItsAttackDamage() {
		ServerLevel level = new ServerLevel();
		// Ready skill 0 matches none of skills 1 to 5, so every skill stays out of reach and only
		// the normal attack remains.
		SamuraiEntity samurai = samurai(level, 0);
		ServerPlayer player = player(level, 2);
		tick(level, 1);
		// One tick is enough for the target goal to pick the player standing 2 blocks away.
		assertSame(player, samurai.getTarget());
		// Twenty ticks in reach start the swing; it lands two ticks later.
		tick(level, 20);
		assertEquals("animation.samurai.attack", animation(samurai));
		// The swing has started but has not landed yet.
		assertEquals(20, player.getHealth());
		tick(level, 1);
		// With attack damage 8 this is 20 - 8 = 12.
		assertEquals(20 - samurai.getAttribute(Attributes.ATTACK_DAMAGE).getValue(), player.getHealth());

		ServerLevel far = new ServerLevel();
		SamuraiEntity alone = samurai(far, 1);
		// One block past follow range: 64 + 1 = 65 blocks east.
		player(far, samurai.getAttribute(Attributes.FOLLOW_RANGE).getValue() + 1);
		tick(far, 40);
		assertNull(alone.getTarget());
		// cool1 is still 0 after 40 ticks with no target.
		assertEquals(0, alone.getPersistentData().getDouble("cool1"));
	}

	@Test
	void theSyncedAnimationIsWhatTheControllerPlays() {
		SamuraiEntity samurai = samurai(new ServerLevel(), 0);
		samurai.getEntityData().set(SamuraiEntity.DATA_animationType, "animation.samurai.knockback");
		// Drawing polls the controller, so the new name shows up only after a draw.
		draw(samurai);
		var controller = samurai.getFactory().getOrCreateAnimationData(samurai.getId()).getAnimationControllers().get("procedurecontroller");
		assertEquals("animation.samurai.knockback", controller.getCurrentAnimation().animationName());
		samurai.getEntityData().set(SamuraiEntity.DATA_animationType, "empty");
		draw(samurai);
		// "empty" makes the predicate return STOP, which leaves the controller with no current
		// animation.
		assertNull(controller.getCurrentAnimation());
	}

	@Test
	void renderersDrawTheSamuraiWithItsGlowTheSlashAndTheSlasharrowAsItsItem() {
		ServerLevel level = new ServerLevel();
		SamuraiEntity samurai = samurai(level, 0);
		List<String> drawn = draw(samurai);
		// Two passes: the textured model, then the glow texture drawn with the eyes render type.
		assertEquals(2, drawn.size());
		assertTrue(drawn.get(0).startsWith("model final_samurai:geo/samurai.geo.json as entity_translucent final_samurai:textures/entities/samurai.png, scale 1.5,"), drawn.get(0));
		assertTrue(drawn.get(1).startsWith("model final_samurai:geo/samurai.geo.json as eyes final_samurai:textures/entities/samurai_glow.png, scale 1.5,"), drawn.get(1));
		samurai.setHealth(0);
		// At zero health the pose keeps roll 0, so no death tilt is applied.
		assertTrue(draw(samurai).get(0).endsWith("roll 0.0"), "upright on death");

		Entity slash = FinalSamuraiModEntities.SLASH.get().spawn(level, new BlockPos(2, 0, 0), MobSpawnType.MOB_SUMMONED);
		// The slash reuses the vanilla chicken model with its own texture, in the default pose.
		assertEquals(List.of("chicken model minecraft:chicken#main as entity_cutout_no_cull final_samurai:textures/entities/summon_skeleton.png, scale 1.0, offset (0.0, 0.0, 0.0), roll 0.0"), draw(slash));

		Entity arrow = FinalSamuraiModEntities.SLASHARROW.get().spawn(level, new BlockPos(0, 3, 0), MobSpawnType.COMMAND);
		arrow.setDeltaMovement(new Vec3(1, 0, 0));
		tick(level, 1);
		// Spawned at block x 0, so centred at 0.5; one tick at speed 1 moves it to 1.5.
		assertEquals(1.5, arrow.getX());
		// Drawn as its getItem() stack, not as a model.
		assertTrue(draw(arrow).get(0).startsWith("item minecraft:arrow as "), draw(arrow).get(0));
	}
}
