/*
 * Each test readies one skill through TestWorld.samurai, places players east or west of the
 * samurai with TestWorld.player, and ticks the level. It then checks health, positions, the synced
 * animation and the sounds and particles the level records, at set ticks. Tick 1 finds the target
 * and tick 2 starts the skill, so tick counts run from spawn.
 */
package net.lorbevik.samurai;

import static net.lorbevik.samurai.TestWorld.animation;
import static net.lorbevik.samurai.TestWorld.player;
import static net.lorbevik.samurai.TestWorld.samurai;
import static net.lorbevik.samurai.TestWorld.tick;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.lorbevik.samurai.entity.SamuraiEntity;
import net.lorbevik.samurai.entity.SlashEntity;

/**
 * The rules of the samurai's five skills and of its death, each started on the tick after the
 * samurai first has a target.
 */
class SkillRulesTest {
	/**
	 * A new level for each test, since JUnit makes a new instance per test method; the skill 3
	 * test also builds one for each distance.
	 */
	private final ServerLevel level = new ServerLevel();

	@Test
	void skill1HitsEveryoneAroundForFifteenOnItsFifteenthTickButTheSamurai() {
		SamuraiEntity samurai = samurai(level, 1);
		ServerPlayer east = player(level, 3);
		ServerPlayer west = player(level, -3);
		// By tick 2 the target is set and skill 1 has started.
		tick(level, 2);
		assertEquals("animation.samurai.attack2", animation(samurai));
		tick(level, 12);
		assertEquals(20, east.getHealth());
		// Health is still 20 after 14 ticks, and the 15th brings it to 20 - 15 = 5.
		tick(level, 1);
		assertEquals(5, east.getHealth());
		assertEquals(5, west.getHealth());
		// The samurai stands inside its own radius but keeps full health.
		assertEquals(samurai.getMaxHealth(), samurai.getHealth());
		// The level records each sound as its id and block position.
		assertEquals("minecraft:entity.player.attack.sweep at (0, 0, 0)", level.sounds.get(0));
		assertTrue(level.particles.get(0).startsWith("50 sweep_attack"));
	}

	@Test
	void skill2KnocksEveryoneAwayFromTheSamurai() {
		SamuraiEntity samurai = samurai(level, 2);
		ServerPlayer east = player(level, 3);
		ServerPlayer west = player(level, -3);
		tick(level, 2);
		assertEquals("animation.samurai.knockback", animation(samurai));
		// By tick 21 each player has lost 12 (20 to 8) and moved outward by more than a block:
		// from 3.5 past 4.5, and from -2.5 past -3.5.
		tick(level, 19);
		assertEquals(8, east.getHealth());
		assertEquals(8, west.getHealth());
		assertTrue(east.getX() > 4.5 && west.getX() < -3.5, east.getX() + " " + west.getX());
		assertEquals("minecraft:block.anvil.place at (0, 0, 0)", level.sounds.get(0));
	}

	@Test
	void skill3DashesBackFromANearTargetAndToAFarOneAndEndsOnlyOnTheGround() {
		// 3 is within 4 blocks, so the samurai backs off; 6 is beyond, so it dashes in.
		for (double distance : new double[] { 3, 6 }) {
			ServerLevel level = new ServerLevel();
			SamuraiEntity samurai = samurai(level, 3);
			player(level, distance);
			tick(level, 2);
			assertEquals(distance <= 4 ? "animation.samurai.backdash" : "animation.samurai.frontdash", animation(samurai));
			// The samurai starts centred at 0.5, so x below 0.5 means it moved west, away from the
			// player.
			assertEquals(distance <= 4, samurai.getX() < 0.5);
			assertFalse(samurai.onGround());
			int ticks = 2;
			// Ticks until the skilling flag clears, capped at 100 so a stuck skill fails the test
			// instead of looping.
			while (samurai.getPersistentData().getBoolean("skilling") && ticks < 100) {
				level.tick();
				ticks++;
			}
			assertTrue(samurai.onGround());
			assertTrue(ticks > 10, "airborne until tick " + ticks);
			assertEquals("empty", animation(samurai));
		}
	}

	@Test
	void skill4LeapsAtTheTargetAndHitsOnLanding() {
		SamuraiEntity samurai = samurai(level, 4);
		ServerPlayer player = player(level, 6);
		tick(level, 2);
		assertEquals("animation.samurai.jumpattack", animation(samurai));
		// By tick 2 the leap has lifted the samurai to y 3.
		assertEquals(3, samurai.getY());
		// skill4 stays positive while the leap lasts, and the player must keep full health until
		// it reaches 0.
		for (int ticks = 2; samurai.getPersistentData().getDouble("skill4") > 0; ticks++) {
			assertTrue(ticks < 100, "still leaping");
			assertEquals(20, player.getHealth());
			level.tick();
		}
		// The landing hits for 9: 20 to 11.
		assertEquals(11, player.getHealth());
		assertTrue(samurai.onGround());
		assertTrue(Math.abs(player.getX() - samurai.getX()) <= 2);
		assertTrue(level.particles.get(0).startsWith("500 dragon_breath"));
		assertTrue(level.sounds.contains("minecraft:item.trident.riptide_1 at (5, 6, 0)"), level.sounds.toString());
	}

	@Test
	void skill5LeavesASlashAndTeleportsPastTheTarget() {
		SamuraiEntity samurai = samurai(level, 5);
		player(level, 6);
		tick(level, 30);
		assertEquals("animation.samurai.dashattack", animation(samurai));
		// After 30 ticks only the samurai and the player exist; the slash has not appeared yet.
		assertEquals(2, level.getAllEntities().size());
		tick(level, 1);
		// Index 2 is the first entity added after the samurai and the player.
		Entity slash = level.getAllEntities().get(2);
		assertTrue(slash instanceof SlashEntity);
		assertEquals(8.5, slash.getX());
		// With the player at 6.5, the slash lands at 8.5 and the samurai ends at 16, past the
		// target.
		assertEquals(16, samurai.getX());
		assertEquals("final_samurai:katana_swing at (0, 0, 0)", level.sounds.get(0));
		tick(level, 17);
		assertEquals("animation.samurai.dashattack", animation(samurai));
		tick(level, 1);
		// The animation lasts through 17 more ticks and clears on the next one.
		assertEquals("empty", animation(samurai));
	}

	@Test
	void skill5StopsTheSlashAndTheTeleportInFrontOfAWall() {
		SamuraiEntity samurai = samurai(level, 5);
		player(level, -6);
		// A column three blocks high at x -8, beyond the player at -5.5.
		for (int y = 0; y < 3; y++)
			level.blocks.add(new BlockPos(-8, y, 0));
		AABB wall = new AABB(-8, 0, 0, -7, 3, 1);
		tick(level, 31);
		Entity slash = level.getAllEntities().get(2);
		assertFalse(slash.getBoundingBox().intersects(wall), "slash at " + slash.getX());
		assertFalse(samurai.getBoundingBox().intersects(wall), "samurai at " + samurai.getX());
		// Still past the player at -5.5, so the wall only shortens the teleport.
		assertTrue(samurai.getX() < -5.5, "samurai at " + samurai.getX());
	}

	@Test
	void deathClearsSkillsOneToThreeAndTheAnimation() {
		SamuraiEntity samurai = samurai(level, 0);
		CompoundTag data = samurai.getPersistentData();
		// skill1 to skill4 are all set to 5 so the test can tell which of them death clears.
		for (int n = 1; n <= 4; n++)
			data.putDouble("skill" + n, 5);
		samurai.getEntityData().set(SamuraiEntity.DATA_animationType, "animation.samurai.jumpattack");
		samurai.setHealth(0);
		tick(level, 1);
		for (int n = 1; n <= 3; n++)
			assertEquals(0, data.getDouble("skill" + n));
		// Death leaves skill4 unchanged.
		assertEquals(5, data.getDouble("skill4"));
		assertEquals("empty", animation(samurai));
	}
}
