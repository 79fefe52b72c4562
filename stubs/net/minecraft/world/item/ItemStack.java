// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.ItemAbility;

public final class ItemStack {
	private final Item item;

	/**
	 * No count or components, unlike the game's stack.
	 */
	public ItemStack(ItemLike item) {
		this.item = item.asItem();
	}

	public Item getItem() {
		return item;
	}

	public boolean canPerformAction(ItemAbility itemAbility) {
		return item.canPerformAction(this, itemAbility);
	}
}
