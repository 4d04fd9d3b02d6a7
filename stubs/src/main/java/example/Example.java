// The example: on the stand-in host, it does the host's part. It loads the mod as a client with
// its integrated server and, for each container named on the command line (all eight when none
// is), lets a creative player place it on a stone floor, right-click it and random-tick it twice.
// --debug turns the lootstock_debug game rule on first.
package example;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.mcreator.lootstock.init.LootstockModBlocks;
import net.mcreator.lootstock.init.LootstockModGameRules;
import net.mcreator.lootstock.init.LootstockModMenus;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;

public class Example {
	public static void main(String[] args) throws Exception {
		List<String> names = new ArrayList<>(Arrays.asList(args));
		boolean debug = names.remove("--debug");
		ModLoader.load(Dist.CLIENT, Path.of(""));
		MinecraftServer server = new MinecraftServer();
		ServerLevel level = new ServerLevel(server);
		if (debug)
			level.getGameRules().set(LootstockModGameRules.LOOTSTOCK_DEBUG.get(), true);
		Player player = new Player();
		player.getAbilities().instabuild = true;
		if (names.isEmpty())
			LootstockModBlocks.REGISTRY.getEntries().forEach(holder -> names.add(holder.getId().getPath()));

		int x = 0;
		for (String name : names) {
			Block block = LootstockModBlocks.REGISTRY.getEntries().stream().filter(holder -> holder.getId().getPath().equals(name)).findFirst()
					.orElseThrow(() -> new IllegalArgumentException("No container named " + name)).get();
			BlockPos pos = new BlockPos(x, 65, 0);
			level.setBlock(new BlockPos(x, 64, 0), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
			x += 2;
			System.out.println("== " + name + " at " + pos.getX() + " " + pos.getY() + " " + pos.getZ());

			System.out.println("placed by a creative player:");
			level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
			block.setPlacedBy(level, pos, level.getBlockState(pos), player, ItemStack.EMPTY);
			printRuns(server);

			level.getBlockState(pos).useWithoutItem(level, player, new BlockHitResult(pos));
			ChestMenu menu = (ChestMenu) player.containerMenu;
			DeferredHolder<?, ?> menuType = LootstockModMenus.REGISTRY.getEntries().stream().filter(holder -> holder.get() == menu.getType()).findFirst().orElseThrow();
			System.out.println("right-click: menu " + menuType.getId() + " with " + menu.getContainer().getContainerSize() + " slots (rows: " + menu.getRowCount() + ")");
			AbstractContainerScreen<?> screen = MenuScreens.create(menu.getType(), menu.containerId, player.getInventory(), ((MenuProvider) level.getBlockEntity(pos)).getDisplayName());
			GuiGraphics graphics = new GuiGraphics();
			screen.init(854, 480);
			screen.render(graphics, 0, 0, 0);
			System.out.println("  screen " + screen.getClass().getSimpleName() + " drew " + graphics.drawn);

			for (int tick = 1; tick <= 2; tick++) {
				System.out.println("random tick " + tick + ":");
				BlockState state = level.getBlockState(pos);
				if (state.isRandomlyTicking())
					state.randomTick(level, pos, RandomSource.create());
				printRuns(server);
			}
		}
	}

	private static void printRuns(MinecraftServer server) {
		if (server.getCommands().performed.isEmpty() && server.getPlayerList().broadcasts.isEmpty())
			System.out.println("  (no command)");
		server.getCommands().performed.forEach(run -> System.out.println("  command at " + run.source().getPosition().x() + " " + run.source().getPosition().y() + " "
				+ run.source().getPosition().z() + ": " + run.command()));
		server.getPlayerList().broadcasts.forEach(message -> System.out.println("  broadcast: " + message.getString()));
		server.getCommands().performed.clear();
		server.getPlayerList().broadcasts.clear();
	}
}
