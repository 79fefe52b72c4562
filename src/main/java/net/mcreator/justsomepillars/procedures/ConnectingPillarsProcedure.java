package net.mcreator.justsomepillars.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

/**
 * Sets a pillar's CONNECTING from the blocks directly above and below it: 0 single, 1 bottom, 2
 * middle, 3 top of a stacked pillar. Only the same block counts as part of the stack.
 */
public class ConnectingPillarsProcedure {
	/**
	 * For example, three identical pillars stacked get 1 at the bottom, 2 in the middle and 3 on
	 * top.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Only the block type is compared, so a different pillar above or below ends the stack
		// there.
		boolean above = (world.getBlockState(BlockPos.containing(x, y + 1, z))).getBlock() == (world.getBlockState(BlockPos.containing(x, y, z))).getBlock();
		boolean below = (world.getBlockState(BlockPos.containing(x, y - 1, z))).getBlock() == (world.getBlockState(BlockPos.containing(x, y, z))).getBlock();
		{
			int _value = above ? (below ? 2 : 1) : (below ? 3 : 0);
			BlockPos _pos = BlockPos.containing(x, y, z);
			BlockState _bs = world.getBlockState(_pos);
			// Blocks without an integer connecting property, or with the value out of range, are
			// left unchanged. Flag 3 notifies neighbours and clients.
			if (_bs.getBlock().getStateDefinition().getProperty("connecting") instanceof IntegerProperty _integerProp && _integerProp.getPossibleValues().contains(_value))
				world.setBlock(_pos, _bs.setValue(_integerProp, _value), 3);
		}
	}
}
