// Stand-in for Minecraft's ValueOutput: saved data a block entity writes to.
package net.minecraft.world.level.storage;

public interface ValueOutput {
}
