/*
 * Adds the eight container blocks to the vanilla Functional Blocks creative tab while that tab's
 * contents are being built. It also declares a deferred register for creative tabs under the
 * lootstock namespace.
 */
package net.mcreator.lootstock.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class LootstockModTabs {
	/**
	 * Tabs registered on this register exist only once it is attached to the mod event bus.
	 */
	public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "lootstock");

	@SubscribeEvent
	public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
		// The event fires once for each tab, so this key check keeps the blocks out of every other
		// tab. Each block is added in its item form, in the order listed.
		if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
			tabData.accept(LootstockModBlocks.LOCKER.get().asItem());
			tabData.accept(LootstockModBlocks.MILITARY_BOX.get().asItem());
			tabData.accept(LootstockModBlocks.AMMO_BOX.get().asItem());
			tabData.accept(LootstockModBlocks.AMMO_CASE.get().asItem());
			tabData.accept(LootstockModBlocks.CRATE.get().asItem());
			tabData.accept(LootstockModBlocks.METAL_CHEST.get().asItem());
			tabData.accept(LootstockModBlocks.SUITCASE.get().asItem());
			tabData.accept(LootstockModBlocks.DUFFLEBAG.get().asItem());
		}
	}
}
