/*
 * Declares one boolean game rule, lootstock_debug, in the misc category with a default of false,
 * and queues it on a deferred register under the lootstock namespace. DeferredRegister builds the
 * rule only when that register is attached to the mod event bus.
 */
package net.mcreator.lootstock.init;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;
import net.minecraft.world.level.gamerules.GameRuleType;
import net.minecraft.world.level.gamerules.GameRuleTypeVisitor;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LootstockModGameRules {
	public static final DeferredRegister<GameRule<?>> REGISTRY = DeferredRegister.create(Registries.GAME_RULE, "lootstock");
	public static DeferredHolder<GameRule<?>, GameRule<Boolean>> LOOTSTOCK_DEBUG = registerBoolean("lootstock_debug", GameRuleCategory.MISC, false);

	private static DeferredHolder<GameRule<?>, GameRule<Boolean>> registerBoolean(String registryname, GameRuleCategory category, boolean value) {
		// The supplier runs lazily at registration time. The lambda b -> b ? 1 : 0 turns the
		// rule's value into an int, so true gives 1 and false gives 0.
		return REGISTRY.register(registryname,
				() -> new GameRule<>(category, GameRuleType.BOOL, BoolArgumentType.bool(), GameRuleTypeVisitor::visitBoolean, Codec.BOOL, b -> b ? 1 : 0, value, FeatureFlagSet.of()));
	}
}
