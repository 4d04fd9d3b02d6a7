// Stand-in for Minecraft's Blocks: air, and stone to stand things on.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	/**
	 * This is a plain Block here, not Minecraft's AirBlock, with only occlusion turned off.
	 */
	public static final Block AIR = new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "air"))).noOcclusion());
	public static final Block STONE = new Block(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("minecraft", "stone"))));
}
