// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A player's use of an item on the block at a position.
 */
public class UseOnContext {
	private final Level level;
	private final BlockPos pos;
	private final ItemStack itemInHand;

	/**
	 * Lacks the game's player, hand and hit.
	 */
	public UseOnContext(Level level, BlockPos pos, ItemStack itemInHand) {
		this.level = level;
		this.pos = pos;
		this.itemInHand = itemInHand;
	}

	public Level getLevel() {
		return level;
	}

	public BlockPos getClickedPos() {
		return pos;
	}

	public ItemStack getItemInHand() {
		return itemInHand;
	}
}
