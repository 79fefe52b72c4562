// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.level.material;

import net.minecraft.world.level.LevelAccessor;

public class Fluid {
	private final FluidState state = new FluidState(this);
	private final int tickDelay;

	Fluid(int tickDelay) {
		this.tickDelay = tickDelay;
	}

	public FluidState defaultFluidState() {
		return state;
	}

	public FluidState getSource(boolean falling) {
		// Ignores falling; Minecraft's flowing fluids set the falling flag from it.
		return state;
	}

	public int getTickDelay(LevelAccessor level) {
		return tickDelay;
	}
}
