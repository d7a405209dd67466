/*
 * Declares the mod's three entity types in a deferred register for the final_samurai namespace and
 * finishes their setup through mod-bus events. register() wraps each builder in a supplier, so a
 * type is built only when the entity registry fires. Common setup then queues the samurai and
 * slash init hooks, and attribute creation gives those two types their attribute sets; slasharrow
 * gets neither.
 */
package net.lorbevik.samurai.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.lorbevik.samurai.entity.SamuraiEntity;
import net.lorbevik.samurai.entity.SlashEntity;
import net.lorbevik.samurai.entity.SlasharrowEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FinalSamuraiModEntities {
	/**
	 * Must stay above the RegistryObject fields, because static fields initialise in text order
	 * and register() reads REGISTRY.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES,
			"final_samurai");
	public static final RegistryObject<EntityType<SamuraiEntity>> SAMURAI = register("samurai",
			EntityType.Builder.<SamuraiEntity>m_20704_(SamuraiEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SamuraiEntity::new).m_20699_(1.5f, 3f));
	public static final RegistryObject<EntityType<SlashEntity>> SLASH = register("slash",
			EntityType.Builder.<SlashEntity>m_20704_(SlashEntity::new, MobCategory.MONSTER).setShouldReceiveVelocityUpdates(true)
					.setTrackingRange(64).setUpdateInterval(3).setCustomClientFactory(SlashEntity::new).m_20719_()
					.m_20699_(0.4f, 0.7f));

	/**
	 * A MISC type that is synced every tick, where the other two are synced every third tick.
	 */
	public static final RegistryObject<EntityType<SlasharrowEntity>> SLASHARROW = register("slasharrow",
			EntityType.Builder.<SlasharrowEntity>m_20704_(SlasharrowEntity::new, MobCategory.MISC).setCustomClientFactory(SlasharrowEntity::new).setShouldReceiveVelocityUpdates(true).setTrackingRange(64)
					.setUpdateInterval(1).m_20699_(0.5f, 0.5f));
	

	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
			EntityType.Builder<T> entityTypeBuilder) {
		// The captured builder is built with the same name as its registry key.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Setup events may run in parallel across mods, so the init calls are queued to run
		// afterwards on the main thread.
		event.enqueueWork(() -> {
			SamuraiEntity.init();
			SlashEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		event.put(SAMURAI.get(), SamuraiEntity.createAttributes().m_22265_());
		event.put(SLASH.get(), SlashEntity.createAttributes().m_22265_());
	}
}
