/*
 * Registers the eight container blocks in the lootstock namespace, one deferred entry for each.
 * Their ids are reused by the items and block entity types, whose registers read these holders.
 * Each block's constructor receives default properties that already carry its own block key.
 */
package net.mcreator.lootstock.init;

import java.util.function.Function;

import net.mcreator.lootstock.block.AmmoBoxBlock;
import net.mcreator.lootstock.block.AmmoCaseBlock;
import net.mcreator.lootstock.block.CrateBlock;
import net.mcreator.lootstock.block.DufflebagBlock;
import net.mcreator.lootstock.block.LockerBlock;
import net.mcreator.lootstock.block.MetalChestBlock;
import net.mcreator.lootstock.block.MilitaryBoxBlock;
import net.mcreator.lootstock.block.SuitcaseBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LootstockModBlocks {
	/**
	 * Entries are kept in declaration order, and the test counts eight of them.
	 */
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "lootstock");
	public static final DeferredHolder<Block, Block> LOCKER = register("locker", LockerBlock::new);
	public static final DeferredHolder<Block, Block> MILITARY_BOX = register("military_box", MilitaryBoxBlock::new);
	public static final DeferredHolder<Block, Block> AMMO_BOX = register("ammo_box", AmmoBoxBlock::new);
	public static final DeferredHolder<Block, Block> AMMO_CASE = register("ammo_case", AmmoCaseBlock::new);
	public static final DeferredHolder<Block, Block> CRATE = register("crate", CrateBlock::new);
	public static final DeferredHolder<Block, Block> METAL_CHEST = register("metal_chest", MetalChestBlock::new);
	public static final DeferredHolder<Block, Block> SUITCASE = register("suitcase", SuitcaseBlock::new);
	public static final DeferredHolder<Block, Block> DUFFLEBAG = register("dufflebag", DufflebagBlock::new);

	/**
	 * The block, built with properties that carry its registry id.
	 */
	private static DeferredHolder<Block, Block> register(String registryname, Function<BlockBehaviour.Properties, Block> block) {
		// REGISTRY supplies the full id, for example lootstock:crate, which becomes the block key
		// lootstock:crate. Only that key is set on top of Properties.of() defaults, so any other
		// property has to come from the block's own class.
		return REGISTRY.register(registryname, id -> block.apply(BlockBehaviour.Properties.of().setId(ResourceKey.create(Registries.BLOCK, id))));
	}
}
