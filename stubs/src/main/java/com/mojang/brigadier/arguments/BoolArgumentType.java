// Stand-in for Mojang's brigadier: a true/false command argument.
package com.mojang.brigadier.arguments;

public class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}
}
