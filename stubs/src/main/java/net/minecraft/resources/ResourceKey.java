// Stand-in for Minecraft's ResourceKey: a typed name.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public record ResourceKey<T>(String name) {
	public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
		return new ResourceKey<>(registry.name() + " / " + location);
	}
}
