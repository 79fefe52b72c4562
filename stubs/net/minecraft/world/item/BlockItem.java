// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.item;

import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
		BY_BLOCK.put(block, this);
	}

	public Block getBlock() {
		return block;
	}

	/**
	 * Places the block as a player does: the block picks its state, which is set with flags 11.
	 */
	public void place(BlockPlaceContext context) {
		// Replaces anything; the game needs a replaceable spot.
		BlockState state = block.getStateForPlacement(context);
		if (state != null)
			context.getLevel().setBlock(context.getClickedPos(), state, 11);
	}
}
