// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;

/**
 * A world of block states by position; a position never set holds air.
 */
public class Level implements LevelAccessor {
	private final Map<BlockPos, BlockState> states = new HashMap<>();
	private final List<ScheduledTick> scheduledTicks = new ArrayList<>();

	@Override
	public BlockState getBlockState(BlockPos pos) {
		return states.getOrDefault(pos, Blocks.AIR.defaultBlockState());
	}

	@Override
	public FluidState getFluidState(BlockPos pos) {
		return getBlockState(pos).getFluidState();
	}

	/**
	 * Flag 1 tells the six neighbouring blocks that this one changed; without flag 16 each
	 * neighbour also updates its own shape against the new state.
	 */
	@Override
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		BlockState oldState = getBlockState(pos);
		if (oldState == state)
			return false;
		states.put(pos, state);
		state.getBlock().onPlace(state, this, pos, oldState, false);
		if ((flags & 1) != 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighborPos = pos.relative(direction);
				BlockState neighbor = getBlockState(neighborPos);
				neighbor.getBlock().neighborChanged(neighbor, this, neighborPos, state.getBlock(), pos, false);
			}
		}
		if ((flags & 16) == 0) {
			for (Direction direction : Direction.values()) {
				BlockPos neighborPos = pos.relative(direction);
				BlockState neighbor = getBlockState(neighborPos);
				BlockState updated = neighbor.getBlock().updateShape(neighbor, direction.getOpposite(), state, this, neighborPos, pos);
				if (updated != neighbor)
					states.put(neighborPos, updated);
			}
		}
		return true;
	}

	@Override
	public void scheduleTick(BlockPos pos, Fluid fluid, int delay) {
		// Only recorded; the game runs it later.
		scheduledTicks.add(new ScheduledTick(pos, fluid, delay));
	}

	public List<ScheduledTick> getScheduledTicks() {
		return List.copyOf(scheduledTicks);
	}

	public record ScheduledTick(BlockPos pos, Fluid fluid, int delay) {
	}
}
