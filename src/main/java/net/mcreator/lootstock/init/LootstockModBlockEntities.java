/*
 * Registers one block entity type for each of the eight container blocks, under the same path as
 * its block, in the lootstock namespace. Nothing is built when the fields initialise: each type is
 * created from its supplier only when REGISTRY handles the block entity type registry, and by then
 * the block holders it reads have been filled, since blocks register first. Each type pairs a
 * block entity constructor with exactly one block, so a block entity of that type is valid only on
 * that block.
 */
package net.mcreator.lootstock.init;

import net.mcreator.lootstock.block.entity.AmmoBoxBlockEntity;
import net.mcreator.lootstock.block.entity.AmmoCaseBlockEntity;
import net.mcreator.lootstock.block.entity.CrateBlockEntity;
import net.mcreator.lootstock.block.entity.DufflebagBlockEntity;
import net.mcreator.lootstock.block.entity.LockerBlockEntity;
import net.mcreator.lootstock.block.entity.MetalChestBlockEntity;
import net.mcreator.lootstock.block.entity.MilitaryBoxBlockEntity;
import net.mcreator.lootstock.block.entity.SuitcaseBlockEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LootstockModBlockEntities {
	/**
	 * Each entry becomes lootstock:<name>; for example, "crate" gives lootstock:crate, the same id
	 * as the crate block.
	 */
	public static final DeferredRegister<BlockEntityType<?>> REGISTRY = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "lootstock");
	/**
	 * The constructor reference is called by the game whenever a locker block entity is created,
	 * either on placement or when a saved chunk is loaded.
	 */
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<LockerBlockEntity>> LOCKER = register("locker", LootstockModBlocks.LOCKER, LockerBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MilitaryBoxBlockEntity>> MILITARY_BOX = register("military_box", LootstockModBlocks.MILITARY_BOX, MilitaryBoxBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AmmoBoxBlockEntity>> AMMO_BOX = register("ammo_box", LootstockModBlocks.AMMO_BOX, AmmoBoxBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<AmmoCaseBlockEntity>> AMMO_CASE = register("ammo_case", LootstockModBlocks.AMMO_CASE, AmmoCaseBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<CrateBlockEntity>> CRATE = register("crate", LootstockModBlocks.CRATE, CrateBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MetalChestBlockEntity>> METAL_CHEST = register("metal_chest", LootstockModBlocks.METAL_CHEST, MetalChestBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<SuitcaseBlockEntity>> SUITCASE = register("suitcase", LootstockModBlocks.SUITCASE, SuitcaseBlockEntity::new);
	public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<DufflebagBlockEntity>> DUFFLEBAG = register("dufflebag", LootstockModBlocks.DUFFLEBAG, DufflebagBlockEntity::new);

	/**
	 * The lambda defers block.get() until registration, because reading the block holder while
	 * this class is initialising would find it unbound and fail. The result can be read only after
	 * REGISTRY has run for the block entity registry.
	 */
	private static <T extends BlockEntity> DeferredHolder<BlockEntityType<?>, BlockEntityType<T>> register(String registryname, DeferredHolder<Block, Block> block, BlockEntityType.BlockEntitySupplier<T> supplier) {
		return REGISTRY.register(registryname, () -> new BlockEntityType<>(supplier, block.get()));
	}
}
