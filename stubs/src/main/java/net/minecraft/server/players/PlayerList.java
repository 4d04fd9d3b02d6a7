// Stand-in for Minecraft's PlayerList: it keeps each message broadcast to the players.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class PlayerList {
	public final List<Component> broadcasts = new ArrayList<>();

	public void broadcastSystemMessage(Component message, boolean overlay) {
		broadcasts.add(message);
	}
}
