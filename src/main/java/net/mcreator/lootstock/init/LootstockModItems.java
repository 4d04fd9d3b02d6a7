/*
 * Registers a BlockItem for each of the eight container blocks, so that every block has an item
 * that places it. Each item is registered under its block's path, so lootstock:locker names both
 * the block and its item.
 */
package net.mcreator.lootstock.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class LootstockModItems {
	/**
	 * Same namespace as the blocks, so the item and block ids match exactly.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(Registries.ITEM, "lootstock");
	public static final DeferredHolder<Item, Item> LOCKER = block(LootstockModBlocks.LOCKER);
	public static final DeferredHolder<Item, Item> MILITARY_BOX = block(LootstockModBlocks.MILITARY_BOX);
	public static final DeferredHolder<Item, Item> AMMO_BOX = block(LootstockModBlocks.AMMO_BOX);
	public static final DeferredHolder<Item, Item> AMMO_CASE = block(LootstockModBlocks.AMMO_CASE);
	public static final DeferredHolder<Item, Item> CRATE = block(LootstockModBlocks.CRATE);
	public static final DeferredHolder<Item, Item> METAL_CHEST = block(LootstockModBlocks.METAL_CHEST);
	public static final DeferredHolder<Item, Item> SUITCASE = block(LootstockModBlocks.SUITCASE);
	public static final DeferredHolder<Item, Item> DUFFLEBAG = block(LootstockModBlocks.DUFFLEBAG);

	/**
	 * The block's item, under the block's own name and id, named by the block's key.
	 */
	private static DeferredHolder<Item, Item> block(DeferredHolder<Block, Block> block) {
		// getId() is available before the block exists, so the item's name is fixed right away,
		// while block.get() waits inside the lambda until item registration, which comes after
		// blocks. useBlockDescriptionPrefix makes the item use the block's translation key, such
		// as block.lootstock.locker.
		return REGISTRY.register(block.getId().getPath(), id -> new BlockItem(block.get(), new Item.Properties().setId(ResourceKey.create(Registries.ITEM, id)).useBlockDescriptionPrefix()));
	}
}
