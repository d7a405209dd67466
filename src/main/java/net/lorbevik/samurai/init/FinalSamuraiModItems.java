/*
 * Registers the samurai spawn egg and hands it the SAMURAI RegistryObject itself, so the entity
 * type is looked up when needed rather than when the item is built.
 */
package net.lorbevik.samurai.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class FinalSamuraiModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS,
			"final_samurai");
	public static final RegistryObject<Item> SAMURAI_SPAWN_EGG = REGISTRY.register("samurai_spawn_egg",
			() -> new ForgeSpawnEggItem(FinalSamuraiModEntities.SAMURAI, -14020040, -8845171, new Item.Properties()));

}
