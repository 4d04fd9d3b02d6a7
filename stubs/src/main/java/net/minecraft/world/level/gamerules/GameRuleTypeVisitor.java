// Stand-in for Minecraft's GameRuleTypeVisitor: a visit to each rule by its value type.
package net.minecraft.world.level.gamerules;

public interface GameRuleTypeVisitor {
	void visitBoolean(GameRule<Boolean> rule);
}
