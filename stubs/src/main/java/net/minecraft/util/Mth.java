// Stand-in for Minecraft's Mth: a whole number drawn between two bounds.
package net.minecraft.util;

public class Mth {
	/**
	 * Uniform in min..max, both included; min when min is not below max.
	 */
	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}
}
