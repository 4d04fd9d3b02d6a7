// Stand-in for NeoForge's DeferredHolder: a registry entry, there once its register has fired.
package net.neoforged.neoforge.registries;

import net.minecraft.resources.Identifier;

public class DeferredHolder<R, T extends R> {
	private final Identifier id;
	private T value;

	DeferredHolder(Identifier id) {
		this.id = id;
	}

	public Identifier getId() {
		return id;
	}

	public T get() {
		if (value == null)
			throw new IllegalStateException("Registry entry " + id + " is not present yet: its register has not fired");
		return value;
	}

	@SuppressWarnings("unchecked")
	void bind(Object value) {
		this.value = (T) value;
	}
}
