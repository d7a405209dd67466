/*
 * An arrow projectile that inherits all its flight and hitting unchanged. It shows up as a vanilla
 * arrow item and drops nothing, and as a non-living type it has no attribute supplier.
 */
package net.lorbevik.samurai.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.lorbevik.samurai.init.FinalSamuraiModEntities;

/**
 * A projectile, drawn as an arrow; it leaves nothing to pick up.
 */
public class SlasharrowEntity extends AbstractArrow implements ItemSupplier {
	public SlasharrowEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(FinalSamuraiModEntities.SLASHARROW.get(), world);
	}

	public SlasharrowEntity(EntityType<? extends SlasharrowEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public ItemStack getItem() {
		// A new stack on every call; the renderer draws this item, which the tests see as
		// minecraft:arrow.
		return new ItemStack(Items.ARROW);
	}

	@Override
	protected ItemStack getPickupItem() {
		// Nothing to collect when a player touches it after it lands.
		return ItemStack.EMPTY;
	}
}
