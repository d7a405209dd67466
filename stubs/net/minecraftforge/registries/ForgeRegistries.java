// Stand-in for Forge 47 (see README): the game's registries, holding from the start the vanilla
// entries that the mod and its host use.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ForgeRegistries {
	public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();
	public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
	public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>();

	static {
		for (String sound : List.of("entity.player.attack.sweep", "block.anvil.place", "block.shulker_box.open", "entity.generic.explode", "item.trident.riptide_1"))
			SOUND_EVENTS.register(new ResourceLocation(sound), new SoundEvent(new ResourceLocation(sound)));
		ITEMS.register(new ResourceLocation("arrow"), Items.ARROW);
		ENTITY_TYPES.register(new ResourceLocation("player"), EntityType.PLAYER);
	}
}
