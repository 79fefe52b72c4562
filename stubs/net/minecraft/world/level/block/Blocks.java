// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of());
	/**
	 * A water source.
	 */
	public static final Block WATER = new Block(BlockBehaviour.Properties.of()) {
		@Override
		public FluidState getFluidState(BlockState state) {
			return Fluids.WATER.getSource(false);
		}
	};
}
