// Stand-in for Minecraft's Item, with the block item that each block has.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.Block;

public class Item {
	public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

	public Item(Properties properties) {
		Objects.requireNonNull(properties.id, "Item id not set");
	}

	public static class Properties {
		private ResourceKey<Item> id;

		public Properties setId(ResourceKey<Item> id) {
			this.id = id;
			return this;
		}

		/**
		 * This does nothing here, where Minecraft gives the item its block's translation key.
		 */
		public Properties useBlockDescriptionPrefix() {
			return this;
		}
	}
}
