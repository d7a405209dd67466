/*
 * Declares the samurai and slash entity types under the final_samurai namespace, then on the mod
 * event bus runs their setup and supplies their attributes. The RegistryObjects exist once the
 * class loads, but their types are only built when the deferred register fires, so SAMURAI.get()
 * and SLASH.get() only work after registration. The attribute event and the renderer binding both
 * rely on that.
 */
package net.lorbevik.finalsamurai.init;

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
import net.lorbevik.finalsamurai.entity.SamuraiEntity;
import net.lorbevik.finalsamurai.entity.SlashEntity;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class FinalSamuraiModEntities {
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "final_samurai");
	public static final RegistryObject<EntityType<SamuraiEntity>> SAMURAI = register("samurai",
			EntityType.Builder.m_20704_(SamuraiEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SamuraiEntity::new).m_20699_(1.5f, 3f));
	/**
	 * Same tracking and update settings as the samurai, with one extra builder call before a
	 * smaller size.
	 */
	public static final RegistryObject<EntityType<SlashEntity>> SLASH = register("slash",
			EntityType.Builder.m_20704_(SlashEntity::new, MobCategory.MONSTER)
					.setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SlashEntity::new).m_20719_().m_20699_(0.4f, 0.7f));

	/**
	 * The builder is captured and only built inside the supplier, with the registry name as its
	 * id, so each type is created when the register runs rather than at class load.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname,
																			 EntityType.Builder<T> entityTypeBuilder) {
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// enqueueWork defers both init calls to the main thread, since common setup handlers can
		// run in parallel.
		event.enqueueWork(() -> {
			SamuraiEntity.init();
			SlashEntity.init();
		});
	}

	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// Each type needs its attributes put here, or living entities of that type cannot be
		// created; the builders from createAttributes are built once per type.
		event.put(SAMURAI.get(), SamuraiEntity.createAttributes().m_22265_());
		event.put(SLASH.get(), SlashEntity.createAttributes().m_22265_());
	}
}
