// Stand-in for Minecraft's renderer: a render pipeline, only as a name.
package com.mojang.blaze3d.pipeline;

public record RenderPipeline(String name) {
}
