package net.mcreator.lootstock.init;

import net.mcreator.lootstock.block.AmmoBoxBlock;
import net.mcreator.lootstock.block.AmmoCaseBlock;
import net.mcreator.lootstock.block.CrateBlock;
import net.mcreator.lootstock.block.DufflebagBlock;
import net.mcreator.lootstock.block.LockerBlock;
import net.mcreator.lootstock.block.MetalChestBlock;
import net.mcreator.lootstock.block.MilitaryBoxBlock;
import net.mcreator.lootstock.block.SuitcaseBlock;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LootstockModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(Registries.BLOCK, "lootstock");
	public static final DeferredHolder<Block, Block> LOCKER = REGISTRY.register("locker", LockerBlock::new);
	public static final DeferredHolder<Block, Block> MILITARY_BOX = REGISTRY.register("military_box", MilitaryBoxBlock::new);
	public static final DeferredHolder<Block, Block> AMMO_BOX = REGISTRY.register("ammo_box", AmmoBoxBlock::new);
	public static final DeferredHolder<Block, Block> AMMO_CASE = REGISTRY.register("ammo_case", AmmoCaseBlock::new);
	public static final DeferredHolder<Block, Block> CRATE = REGISTRY.register("crate", CrateBlock::new);
	public static final DeferredHolder<Block, Block> METAL_CHEST = REGISTRY.register("metal_chest", MetalChestBlock::new);
	public static final DeferredHolder<Block, Block> SUITCASE = REGISTRY.register("suitcase", SuitcaseBlock::new);
	public static final DeferredHolder<Block, Block> DUFFLEBAG = REGISTRY.register("dufflebag", DufflebagBlock::new);
}
