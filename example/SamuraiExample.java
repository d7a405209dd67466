/*
 * The start example. It does the host's part, on the stand-ins in stubs/, and no more: it loads
 * the mod as Forge would, makes a server world with one player DISTANCE blocks from the origin,
 * uses the samurai spawn egg at the origin, summons one slasharrow, ticks the world TICKS times
 * printing each change it sees (a player who dies respawns where it first stood), then draws every
 * entity with the renderer registered for its type.
 *
 *   mvn -q compile exec:java -Dexec.args="DISTANCE TICKS"
 */
package example;

import java.util.List;
import java.util.Map;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;
import net.lorbevik.samurai.FinalSamuraiMod;
import net.lorbevik.samurai.entity.SamuraiEntity;
import net.lorbevik.samurai.init.FinalSamuraiModEntities;
import net.lorbevik.samurai.init.FinalSamuraiModEntityRenderers;
import net.lorbevik.samurai.init.FinalSamuraiModItems;

public class SamuraiExample {
	private static final int FULL_BRIGHT = 0xF000F0;
	private static final List<IForgeRegistry<?>> REGISTRIES = List.of(ForgeRegistries.SOUND_EVENTS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITY_TYPES);

	public static void main(String[] args) {
		double distance;
		int ticks;
		try {
			if (args.length != 2)
				throw new IllegalArgumentException();
			distance = Double.parseDouble(args[0]);
			ticks = Integer.parseInt(args[1]);
		} catch (IllegalArgumentException e) {
			System.err.println("usage: mvn -q compile exec:java -Dexec.args=\"DISTANCE TICKS\"  (DISTANCE: blocks from the origin, where the samurai spawns, to the player; TICKS: how many ticks to run)");
			return;
		}
		Map<EntityType<?>, EntityRenderer<?>> renderers = load();
		for (IForgeRegistry<?> registry : REGISTRIES)
			registry.getKeys().stream().filter(id -> id.getNamespace().equals("final_samurai")).forEach(id -> System.out.println("registered " + id + ": " + registry.getValue(id)));
		for (EntityType<?> type : List.of(FinalSamuraiModEntities.SAMURAI.get(), FinalSamuraiModEntities.SLASH.get(), FinalSamuraiModEntities.SLASHARROW.get()))
			System.out.println(name(type) + ": attributes " + DefaultAttributes.hasSupplier(type) + ", spawn placement " + SpawnPlacements.getPlacementType(type) + ", renderer "
					+ renderers.get(type).getClass().getSimpleName());

		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level);
		player.setPos(distance, 0, 0);
		level.addFreshEntity(player);
		SamuraiEntity samurai = (SamuraiEntity) ((ForgeSpawnEggItem) FinalSamuraiModItems.SAMURAI_SPAWN_EGG.get()).getType(null).spawn(level, new BlockPos(0, 0, 0), MobSpawnType.SPAWN_EGG);
		System.out.print("the spawn egg spawned a samurai " + at(samurai) + " with");
		for (int n = 1; n <= 5; n++)
			System.out.print(" cool" + n + "start " + samurai.getPersistentData().getDouble("cool" + n + "start"));
		System.out.println();
		Entity arrow = FinalSamuraiModEntities.SLASHARROW.get().spawn(level, new BlockPos(-4, 3, -4), MobSpawnType.COMMAND);
		arrow.setDeltaMovement(new Vec3(0.6, 0.3, 0));
		System.out.println("summoned a slasharrow " + at(arrow) + " moving " + arrow.getDeltaMovement());

		String animation = samurai.getEntityData().get(SamuraiEntity.DATA_animationType);
		LivingEntity target = null;
		float health = player.getHealth();
		int sounds = 0, particles = 0, entities = level.getAllEntities().size();
		for (int tick = 1; tick <= ticks; tick++) {
			level.tick();
			String prefix = "tick " + tick + ": ";
			if (samurai.getTarget() != target)
				System.out.println(prefix + "the samurai targets " + ((target = samurai.getTarget()) == null ? "nobody" : name(target.getType()) + " " + at(target)));
			if (!samurai.getEntityData().get(SamuraiEntity.DATA_animationType).equals(animation))
				System.out.println(prefix + "the samurai plays " + (animation = samurai.getEntityData().get(SamuraiEntity.DATA_animationType)) + " " + at(samurai));
			if (player.getHealth() != health)
				System.out.println(prefix + "player health " + (health = player.getHealth()) + " " + at(player));
			if (!player.isAlive()) {
				// As a player's client does, it asks to respawn, and the server makes it anew.
				level.addFreshEntity(player = new ServerPlayer(level));
				player.setPos(distance, 0, 0);
				health = player.getHealth();
			}
			for (; sounds < level.sounds.size(); sounds++)
				System.out.println(prefix + "sound " + level.sounds.get(sounds));
			for (; particles < level.particles.size(); particles++)
				System.out.println(prefix + "particles " + level.particles.get(particles));
			for (List<Entity> all = level.getAllEntities(); entities < all.size(); entities++)
				System.out.println(prefix + "added " + name(all.get(entities).getType()) + " " + at(all.get(entities)));
		}

		for (Entity entity : level.getAllEntities())
			for (String drawn : draw(renderers, entity))
				System.out.println("drew " + name(entity.getType()) + " " + at(entity) + ": " + drawn);
	}

	/**
	 * Loads the mod as Forge would: constructs it, registers its event subscribers on the mod bus,
	 * then posts registration, common setup, attribute creation and renderer registration.
	 */
	public static Map<EntityType<?>, EntityRenderer<?>> load() {
		new FinalSamuraiMod();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		bus.register(FinalSamuraiModEntities.class);
		bus.register(FinalSamuraiModEntityRenderers.class);
		for (IForgeRegistry<?> registry : REGISTRIES)
			bus.post(new RegisterEvent(registry));
		bus.post(new FMLCommonSetupEvent());
		bus.post(new EntityAttributeCreationEvent());
		bus.post(new EntityRenderersEvent.RegisterRenderers());
		return EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
	}

	/**
	 * Draws the entity with the renderer registered for its type, if any, and returns what was drawn.
	 */
	@SuppressWarnings("unchecked")
	public static List<String> draw(Map<EntityType<?>, EntityRenderer<?>> renderers, Entity entity) {
		MultiBufferSource buffers = new MultiBufferSource();
		EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) renderers.get(entity.getType());
		if (renderer != null)
			renderer.render(entity, entity.getYRot(), 1, new PoseStack(), buffers, FULL_BRIGHT);
		return buffers.drawn;
	}

	private static String name(EntityType<?> type) {
		return ForgeRegistries.ENTITY_TYPES.getKey(type).getPath();
	}

	private static String at(Entity entity) {
		return String.format("at (%.1f, %.1f, %.1f)", entity.getX(), entity.getY(), entity.getZ());
	}
}
