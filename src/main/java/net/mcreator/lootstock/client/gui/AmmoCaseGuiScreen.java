/*
 * Client screen for the ammo case's one-row chest menu. The constructor sizes the panel to fit the
 * slots, and renderBg draws the ammo_case_gui texture under them on each frame.
 */
package net.mcreator.lootstock.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.RenderPipelines;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.ChestMenu;

public class AmmoCaseGuiScreen extends AbstractContainerScreen<ChestMenu> {
	/**
	 * Named after the ammo_case_gui menu's registry path, which is what the test expects to see
	 * drawn.
	 */
	private static final Identifier texture = Identifier.fromNamespaceAndPath("lootstock", "textures/screens/ammo_case_gui.png");

	public AmmoCaseGuiScreen(ChestMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// 1 row of slots above the player's inventory, as in a chest's screen.
		this.imageWidth = 176;
		// 114 plus one 18-pixel row gives 132; a texture of another size is scaled to this.
		this.imageHeight = 132;
		// 132 - 94 = 38, so the label sits just above the player's inventory.
		this.inventoryLabelY = this.imageHeight - 94;
	}

	@Override
	protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
		// With u, v at 0, 0 and the texture size equal to the region, the whole image covers the
		// panel from leftPos, topPos.
		guiGraphics.blit(RenderPipelines.GUI_TEXTURED, texture, this.leftPos, this.topPos, 0, 0, this.imageWidth, this.imageHeight, this.imageWidth, this.imageHeight);
	}
}
