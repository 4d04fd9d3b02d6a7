// Stand-in for Minecraft's CompoundTag, for the numbers a block entity keeps.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag {
	private final Map<String, Double> numbers = new HashMap<>();

	public void putDouble(String key, double value) {
		numbers.put(key, value);
	}

	public double getDoubleOr(String key, double defaultValue) {
		return numbers.getOrDefault(key, defaultValue);
	}
}
