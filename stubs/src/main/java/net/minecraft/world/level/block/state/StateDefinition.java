// Stand-in for Minecraft's StateDefinition: a block's properties by name.
package net.minecraft.world.level.block.state;

import java.util.Map;

import net.minecraft.world.level.block.state.properties.Property;

/**
 * Only looks properties up by name, unlike Minecraft's StateDefinition, which also builds the
 * block's states.
 */
public class StateDefinition {
	private final Map<String, Property<?>> propertiesByName;

	public StateDefinition(Map<String, Property<?>> propertiesByName) {
		this.propertiesByName = propertiesByName;
	}

	public Property<?> getProperty(String name) {
		return propertiesByName.get(name);
	}
}
