// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * A player placing a block item; the position is where the block goes.
 */
public class BlockPlaceContext extends UseOnContext {
	/**
	 * Always this position; the game may use the one beside the clicked face.
	 */
	public BlockPlaceContext(Level level, BlockPos pos, ItemStack itemInHand) {
		super(level, pos, itemInHand);
	}
}
