/*
 * Serves as the mod entry point: the loader builds it with the mod's event bus and container,
 * hooks each of the six registries shown onto that bus so their entries are created during
 * registration, and attaches a common configuration spec.
 */
package net.mcreator.lootstock;

import net.mcreator.lootstock.configuration.LootstockConfiguration;
import net.mcreator.lootstock.init.LootstockModBlockEntities;
import net.mcreator.lootstock.init.LootstockModBlocks;
import net.mcreator.lootstock.init.LootstockModGameRules;
import net.mcreator.lootstock.init.LootstockModItems;
import net.mcreator.lootstock.init.LootstockModMenus;
import net.mcreator.lootstock.init.LootstockModTabs;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;

@Mod("lootstock")
public class LootstockMod {
	public LootstockMod(IEventBus modEventBus, ModContainer modContainer) {
		LootstockModBlocks.REGISTRY.register(modEventBus);
		LootstockModItems.REGISTRY.register(modEventBus);
		LootstockModBlockEntities.REGISTRY.register(modEventBus);
		LootstockModMenus.REGISTRY.register(modEventBus);
		LootstockModTabs.REGISTRY.register(modEventBus);
		LootstockModGameRules.REGISTRY.register(modEventBus);
		// The common type means one settings file applies on both client and server.
		modContainer.registerConfig(ModConfig.Type.COMMON, LootstockConfiguration.SPEC);
	}
}
