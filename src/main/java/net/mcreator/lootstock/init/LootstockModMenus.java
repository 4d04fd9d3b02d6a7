/*
 * Registers eight menu types in the lootstock namespace, each with a factory that takes a window
 * id and the player's inventory. Seven are named <container>_gui, and the locker's is named
 * lockergui. Each factory builds a ChestMenu of its own type over a fresh SimpleContainer, with
 * the row count fixed for that type. None is gated by a feature flag, because the flag set is
 * empty.
 */
package net.mcreator.lootstock.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/**
 * The containers' menus are the host's chest menus: one row of nine slots, two for the metal chest.
 * A client builds its own over an empty container of that size.
 */
public class LootstockModMenus {
	/**
	 * Test and screens look these types up through the holders below, so their paths also name the
	 * screen textures.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(Registries.MENU, "lootstock");
	/**
	 * The factory reads LOCKERGUI.get() only when a menu is opened, after the holder is bound, so
	 * the self-reference does not run during field initialisation.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ChestMenu>> LOCKERGUI = REGISTRY.register("lockergui", () -> new MenuType<>((id, inventory) -> new ChestMenu(LootstockModMenus.LOCKERGUI.get(), id, inventory, new SimpleContainer(9), 1), FeatureFlagSet.of()));
	public static final DeferredHolder<MenuType<?>, MenuType<ChestMenu>> MILITARY_BOX_GUI = REGISTRY.register("military_box_gui", () -> new MenuType<>((id, inventory) -> new ChestMenu(LootstockModMenus.MILITARY_BOX_GUI.get(), id, inventory, new SimpleContainer(9), 1), FeatureFlagSet.of()));
	public static final DeferredHolder<MenuType<?>, MenuType<ChestMenu>> AMMO_BOX_GUI = REGISTRY.register("ammo_box_gui", () -> new MenuType<>((id, inventory) -> new ChestMenu(LootstockModMenus.AMMO_BOX_GUI.get(), id, inventory, new SimpleContainer(9), 1), FeatureFlagSet.of()));
	public static final DeferredHolder<MenuType<?>, MenuType<ChestMenu>> AMMO_CASE_GUI = REGISTRY.register("ammo_case_gui", () -> new MenuType<>((id, inventory) -> new ChestMenu(LootstockModMenus.AMMO_CASE_GUI.get(), id, inventory, new SimpleContainer(9), 1), FeatureFlagSet.of()));
	public static final DeferredHolder<MenuType<?>, MenuType<ChestMenu>> CRATE_GUI = REGISTRY.register("crate_gui", () -> new MenuType<>((id, inventory) -> new ChestMenu(LootstockModMenus.CRATE_GUI.get(), id, inventory, new SimpleContainer(9), 1), FeatureFlagSet.of()));
	/**
	 * 18 = 2 × 9; ChestMenu rejects a container smaller than rows × 9, so the size and the row
	 * count must change together.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ChestMenu>> METAL_CHEST_GUI = REGISTRY.register("metal_chest_gui", () -> new MenuType<>((id, inventory) -> new ChestMenu(LootstockModMenus.METAL_CHEST_GUI.get(), id, inventory, new SimpleContainer(18), 2), FeatureFlagSet.of()));
	public static final DeferredHolder<MenuType<?>, MenuType<ChestMenu>> SUITCASE_GUI = REGISTRY.register("suitcase_gui", () -> new MenuType<>((id, inventory) -> new ChestMenu(LootstockModMenus.SUITCASE_GUI.get(), id, inventory, new SimpleContainer(9), 1), FeatureFlagSet.of()));
	/**
	 * A fresh container for each menu instance means no slot contents are shared between players
	 * or openings.
	 */
	public static final DeferredHolder<MenuType<?>, MenuType<ChestMenu>> DUFFLEBAG_GUI = REGISTRY.register("dufflebag_gui", () -> new MenuType<>((id, inventory) -> new ChestMenu(LootstockModMenus.DUFFLEBAG_GUI.get(), id, inventory, new SimpleContainer(9), 1), FeatureFlagSet.of()));
}
