/*
 * On the client side only, binds each of eight menu types from LootstockModMenus to the screen
 * class that draws it, during RegisterMenuScreensEvent. The menus are read through get() inside
 * the handler, so their holders must already be filled when the event fires. The file also
 * declares a small callback interface for passing element state to a screen.
 */
package net.mcreator.lootstock.init;

import net.mcreator.lootstock.client.gui.AmmoBoxGuiScreen;
import net.mcreator.lootstock.client.gui.AmmoCaseGuiScreen;
import net.mcreator.lootstock.client.gui.CrateGuiScreen;
import net.mcreator.lootstock.client.gui.DufflebagGuiScreen;
import net.mcreator.lootstock.client.gui.LockerguiScreen;
import net.mcreator.lootstock.client.gui.MetalChestGuiScreen;
import net.mcreator.lootstock.client.gui.MilitaryBoxGuiScreen;
import net.mcreator.lootstock.client.gui.SuitcaseGuiScreen;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

@EventBusSubscriber(value = Dist.CLIENT)
public class LootstockModScreens {
	/**
	 * Each register call pairs one menu type with a screen constructor reference. A menu type left
	 * out of this list has no screen bound here.
	 */
	@SubscribeEvent
	public static void clientLoad(RegisterMenuScreensEvent event) {
		event.register(LootstockModMenus.LOCKERGUI.get(), LockerguiScreen::new);
		event.register(LootstockModMenus.MILITARY_BOX_GUI.get(), MilitaryBoxGuiScreen::new);
		event.register(LootstockModMenus.AMMO_BOX_GUI.get(), AmmoBoxGuiScreen::new);
		event.register(LootstockModMenus.AMMO_CASE_GUI.get(), AmmoCaseGuiScreen::new);
		event.register(LootstockModMenus.CRATE_GUI.get(), CrateGuiScreen::new);
		event.register(LootstockModMenus.METAL_CHEST_GUI.get(), MetalChestGuiScreen::new);
		event.register(LootstockModMenus.SUITCASE_GUI.get(), SuitcaseGuiScreen::new);
		event.register(LootstockModMenus.DUFFLEBAG_GUI.get(), DufflebagGuiScreen::new);
	}

	/**
	 * Declares a single hook that takes an int element type, an element name and an untyped state
	 * value. This class neither implements nor calls it.
	 */
	public interface ScreenAccessor {
		void updateMenuState(int elementType, String name, Object elementState);
	}
}
