// Stand-in for Minecraft's Blocks: air, and stone to stand things on.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = new Block(BlockBehaviour.Properties.of().noOcclusion());
	public static final Block STONE = new Block(BlockBehaviour.Properties.of());
}
