// Stand-in for Minecraft's GameRule: a rule with its default value.
package net.minecraft.world.level.gamerules;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.serialization.Codec;

import java.util.function.ToIntFunction;

import net.minecraft.world.flag.FeatureFlagSet;

public class GameRule<T> {
	private final T defaultValue;

	/**
	 * Only the default value is kept, and every other argument is ignored.
	 */
	public GameRule(GameRuleCategory category, GameRuleType type, ArgumentType<T> argumentType, VisitorCaller<T> visitorCaller, Codec<T> valueCodec,
			ToIntFunction<T> commandResult, T defaultValue, FeatureFlagSet requiredFeatures) {
		this.defaultValue = defaultValue;
	}

	public T defaultValue() {
		return defaultValue;
	}

	public interface VisitorCaller<T> {
		void call(GameRuleTypeVisitor visitor, GameRule<T> rule);
	}
}
