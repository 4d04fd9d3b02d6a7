// Stand-in for Minecraft's Inventory: a player's own items.
package net.minecraft.world.entity.player;

public class Inventory {
}
