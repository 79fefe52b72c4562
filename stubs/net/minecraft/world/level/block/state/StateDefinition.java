// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.level.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * The properties of a block and a state for every combination of their values.
 */
public class StateDefinition<O, S> {
	private final ImmutableMap<String, Property<?>> propertiesByName;
	private final Map<Map<Property<?>, Comparable<?>>, S> states = new LinkedHashMap<>();

	private StateDefinition(O owner, List<Property<?>> properties, BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
		ImmutableMap.Builder<String, Property<?>> byName = ImmutableMap.builder();
		List<Map<Property<?>, Comparable<?>>> combinations = new ArrayList<>();
		combinations.add(Map.of());
		// States follow the order in which the properties were added, then each property's own
		// value order; the game sorts properties by name first, so any() can give another state.
		for (Property<?> property : properties) {
			byName.put(property.getName(), property);
			List<Map<Property<?>, Comparable<?>>> extended = new ArrayList<>();
			for (Map<Property<?>, Comparable<?>> combination : combinations) {
				for (Comparable<?> value : property.getPossibleValues()) {
					Map<Property<?>, Comparable<?>> next = new HashMap<>(combination);
					next.put(property, value);
					extended.add(next);
				}
			}
			combinations = extended;
		}
		propertiesByName = byName.build();
		for (Map<Property<?>, Comparable<?>> combination : combinations)
			states.put(combination, factory.apply(owner, ImmutableMap.copyOf(combination)));
	}

	public S any() {
		return states.values().iterator().next();
	}

	public ImmutableList<S> getPossibleStates() {
		return ImmutableList.copyOf(states.values());
	}

	public Property<?> getProperty(String name) {
		return propertiesByName.get(name);
	}

	/**
	 * The state with exactly these property values.
	 */
	public S getState(Map<Property<?>, Comparable<?>> values) {
		return states.get(values);
	}

	public static class Builder<O, S> {
		private final O owner;
		private final List<Property<?>> properties = new ArrayList<>();

		public Builder(O owner) {
			this.owner = owner;
		}

		public Builder<O, S> add(Property<?>... properties) {
			this.properties.addAll(List.of(properties));
			return this;
		}

		public StateDefinition<O, S> create(BiFunction<O, Map<Property<?>, Comparable<?>>, S> factory) {
			return new StateDefinition<>(owner, properties, factory);
		}
	}
}
