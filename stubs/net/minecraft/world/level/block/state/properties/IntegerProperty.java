// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.stream.IntStream;

import com.google.common.collect.ImmutableSet;

public final class IntegerProperty extends Property<Integer> {
	private final ImmutableSet<Integer> values;

	private IntegerProperty(String name, int min, int max) {
		super(name, Integer.class);
		// Unchecked here; Minecraft throws unless 0 ≤ min < max.
		values = IntStream.rangeClosed(min, max).boxed().collect(ImmutableSet.toImmutableSet());
	}

	public static IntegerProperty create(String name, int min, int max) {
		return new IntegerProperty(name, min, max);
	}

	@Override
	public Collection<Integer> getPossibleValues() {
		return values;
	}
}
