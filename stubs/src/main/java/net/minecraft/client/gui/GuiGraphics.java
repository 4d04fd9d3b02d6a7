// Stand-in for Minecraft's GuiGraphics: it renders nothing, but a texture must exist on the
// classpath to be drawn, and it keeps the textures it drew.
package net.minecraft.client.gui;

import com.mojang.blaze3d.pipeline.RenderPipeline;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.Identifier;

public class GuiGraphics {
	public final List<Identifier> drawn = new ArrayList<>();

	public void blit(RenderPipeline pipeline, Identifier texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		String resource = "assets/" + texture.getNamespace() + "/" + texture.getPath();
		if (GuiGraphics.class.getClassLoader().getResource(resource) == null)
			throw new IllegalStateException("Missing texture " + texture + ": no " + resource + " on the classpath");
		drawn.add(texture);
	}
}
