// Stand-in for Minecraft's FeatureFlagSet: the stand-in has no feature flags.
package net.minecraft.world.flag;

public class FeatureFlagSet {
	private static final FeatureFlagSet EMPTY = new FeatureFlagSet();

	public static FeatureFlagSet of() {
		return EMPTY;
	}
}
