// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.level.block.state.properties;

import java.util.Collection;
import java.util.Objects;

/**
 * A named block state property. Two properties of the same kind, name and values are equal.
 */
public abstract class Property<T extends Comparable<T>> {
	private final String name;
	private final Class<T> valueClass;

	protected Property(String name, Class<T> valueClass) {
		this.name = name;
		this.valueClass = valueClass;
	}

	public String getName() {
		return name;
	}

	public Class<T> getValueClass() {
		return valueClass;
	}

	public abstract Collection<T> getPossibleValues();

	@Override
	public boolean equals(Object other) {
		return other instanceof Property<?> property && property.getClass() == getClass() && property.name.equals(name) && property.getPossibleValues().equals(getPossibleValues());
	}

	@Override
	public int hashCode() {
		return Objects.hash(getClass(), name, getPossibleValues());
	}

	@Override
	public String toString() {
		return name;
	}
}
