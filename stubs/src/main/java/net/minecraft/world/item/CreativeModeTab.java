// Stand-in for Minecraft's CreativeModeTab, only as a registry's type.
package net.minecraft.world.item;

public class CreativeModeTab {
}
