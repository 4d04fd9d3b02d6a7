/*
 * JUnit tests that exercise the mod's jobs through a freshly loaded Host, each test in its own
 * temporary game directory. They cover registration and load-time wiring, config defaults and
 * edits, creative tab contents, the fill on creative placement, on a random tick and through the
 * gen procedures, the debug broadcast, and opening each menu and its screen. Most tests load
 * Host.config(1, 1, ""), so each container's expected ids are its Kind.testIds in order. Loops
 * that check commands drain them after each kind, so every step sees only its own output.
 */
package net.mcreator.lootstock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.lootstock.Host.Kind;
import net.mcreator.lootstock.init.LootstockModBlockEntities;
import net.mcreator.lootstock.init.LootstockModBlocks;
import net.mcreator.lootstock.init.LootstockModGameRules;
import net.mcreator.lootstock.init.LootstockModItems;
import net.mcreator.lootstock.init.LootstockModMenus;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.block.entity.BaseContainerBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * One test a job, through the mod as the loader joins it.
 */
class LootstockJobsTest {
	/**
	 * Each test gets a new empty directory, so no config file carries over from an earlier test.
	 */
	@TempDir
	Path gameDir;

	@Test
	void theModLoadsWithEveryRegisterAndSubscriber() throws Exception {
		Host host = Host.load(gameDir, null);
		for (var register : List.of(LootstockModBlocks.REGISTRY, LootstockModItems.REGISTRY, LootstockModBlockEntities.REGISTRY, LootstockModMenus.REGISTRY)) {
			// Eight entries per register, one for each container; get on each fails if loading
			// left any entry unbound.
			assertEquals(8, register.getEntries().size());
			register.getEntries().forEach(DeferredHolder::get);
		}
		for (Kind kind : Kind.values())
			assertInstanceOf(BlockItem.class, kind.block.get().asItem(), kind.name);
		// The debug game rule exists, is named lootstock_debug, and is off by default.
		assertFalse(host.level.getGameRules().get(LootstockModGameRules.LOOTSTOCK_DEBUG.get()));
		assertEquals("lootstock_debug", LootstockModGameRules.LOOTSTOCK_DEBUG.getId().getPath());

		// post returns the event after the subscribers have run, and accepted holds what they
		// added to the tab.
		BuildCreativeModeTabContentsEvent tab = host.mod.getEventBus().post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS));
		assertEquals(8, tab.accepted.size());
		for (Kind kind : Kind.values())
			assertTrue(MenuScreens.SCREENS.containsKey(kind.menu.get()), kind.name);

		// The mod is loaded again as a dedicated server, and the locker's menu then has no screen.
		ModLoader.load(Dist.DEDICATED_SERVER, gameDir);
		assertFalse(MenuScreens.SCREENS.containsKey(LootstockModMenus.LOCKERGUI.get()), "a server registers no screens");
	}

	@Test
	void theConfigFileIsWrittenWithDefaultsAndItsEditsAreRead() throws Exception {
		Host.load(gameDir, null);
		String written = Files.readString(gameDir.resolve("config/lootstock-common.toml"));
		// The first load with no config writes defaults, including the metal chest's empty
		// tem_1tag.
		assertTrue(written.contains("[metal_chest]") && written.contains("tem_1tag = \"\""), written);
		assertTrue(written.contains("#items to restock in lockers") && written.contains("#item count range: 0.0 - 64.0"), written);

		// Only item_1 and a 2 to 2 range are given; five counts of 2 show that the locker fills
		// five entries, and that min equal to max fixes every count.
		Host host = Host.load(gameDir, "[locker]\nitem_1 = \"minecraft:diamond\"\nmin = 2.0\nmax = 2.0\n");
		host.place(Kind.LOCKER, Kind.LOCKER.pos(), Host.player(true));
		String command = host.takeCommands().get(0);
		assertEquals("minecraft:diamond", Host.ids(command).get(0));
		assertEquals(List.of(2, 2, 2, 2, 2), Host.numbers(command, "count"));
	}

	@Test
	void theFunctionalBlocksTabGetsTheEightContainersInOrder() throws Exception {
		Host host = Host.load(gameDir, null);
		BuildCreativeModeTabContentsEvent functional = host.mod.getEventBus().post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FUNCTIONAL_BLOCKS));
		assertEquals(List.of(LootstockModItems.LOCKER.get(), LootstockModItems.MILITARY_BOX.get(), LootstockModItems.AMMO_BOX.get(), LootstockModItems.AMMO_CASE.get(),
				LootstockModItems.CRATE.get(), LootstockModItems.METAL_CHEST.get(), LootstockModItems.SUITCASE.get(), LootstockModItems.DUFFLEBAG.get()), functional.accepted);

		BuildCreativeModeTabContentsEvent other = host.mod.getEventBus().post(new BuildCreativeModeTabContentsEvent(new ResourceKey<>("building_blocks")));
		assertTrue(other.accepted.isEmpty());
	}

	@Test
	void withTheDebugRuleOnACreativeFillIsAlsoBroadcast() throws Exception {
		Host host = Host.load(gameDir, Host.config(1, 1, ""));
		// The rule is set before placing, so that each creative fill is broadcast as well.
		host.level.getGameRules().set(LootstockModGameRules.LOOTSTOCK_DEBUG.get(), true);
		for (Kind kind : Kind.values()) {
			host.place(kind, kind.pos(), Host.player(true));
			assertEquals(1, host.takeCommands().size(), kind.name);
			List<String> broadcasts = host.takeBroadcasts();
			assertEquals(1, broadcasts.size(), kind.name);
			// The broadcast lists the same ids as the command, in the same order.
			assertEquals(kind.testIds(), Host.ids(broadcasts.get(0)));
		}
	}

	@Test
	void aCreativePlacementFillsTheContainerFromItsConfig() throws Exception {
		Host host = Host.load(gameDir, Host.config(1, 1, ""));
		for (Kind kind : Kind.values()) {
			BlockPos pos = kind.pos();
			host.place(kind, pos, Host.player(true));
			assertEquals(1, host.server.getCommands().performed.size(), kind.name);
			var run = host.server.getCommands().performed.get(0);
			// The command's source sits at the block, so the ~ ~ ~ in "data merge block" resolves
			// to the container itself.
			assertEquals(new Vec3(pos.getX(), pos.getY(), pos.getZ()), run.source().getPosition());
			assertTrue(run.command().startsWith("data merge block ~ ~ ~ {Items:["), run.command());
			assertEquals(kind.testIds(), Host.ids(run.command()));
			host.takeCommands();
			assertEquals(List.of(), host.takeBroadcasts(), "no broadcast with the debug rule off");
		}
	}

	@Test
	void aRandomTickRestocksTheContainer() throws Exception {
		Host host = Host.load(gameDir, Host.config(1, 1, ""));
		for (Kind kind : Kind.values()) {
			// A non-creative placer is used, and exactly one command is expected in all after the
			// placement and the tick.
			host.place(kind, kind.pos(), Host.player(false));
			host.randomTick(kind.pos());
			List<String> commands = host.takeCommands();
			assertEquals(1, commands.size(), kind.name);
			assertEquals(kind.testIds(), Host.ids(commands.get(0)));
		}
	}

	@Test
	void aRightClickOpensTheContainersMenuAndItsScreen() throws Exception {
		Host host = Host.load(gameDir, null);
		for (Kind kind : Kind.values()) {
			BlockPos pos = kind.pos();
			Player player = Host.player(false);
			host.place(kind, pos, player);
			// useWithoutItem is the empty-hand right click; the opened menu is then read from
			// player.containerMenu.
			host.level.getBlockState(pos).useWithoutItem(host.level, player, new BlockHitResult(pos));

			ChestMenu menu = assertInstanceOf(ChestMenu.class, player.containerMenu, kind.name);
			assertSame(kind.menu.get(), menu.getType());
			// On the server the menu's container is the block entity itself, and not a copy.
			assertSame(host.level.getBlockEntity(pos), menu.getContainer());
			assertEquals(kind.slots, menu.getContainer().getContainerSize());
			// rows = slots / 9, so 9 gives 1 and 18 gives 2.
			assertEquals(kind.slots / 9, menu.getRowCount());

			// The screen is built as the client would build it, through the factory registered for
			// the menu type, with the block entity's display name as its title.
			AbstractContainerScreen<?> screen = MenuScreens.create(menu.getType(), menu.containerId, player.getInventory(), ((BaseContainerBlockEntity) menu.getContainer()).getDisplayName());
			assertSame(kind.screen, screen.getClass());
			GuiGraphics graphics = new GuiGraphics();
			screen.render(graphics, 0, 0, 0);
			// The only texture drawn is textures/screens/<menu path>.png, such as lockergui.png
			// for LOCKER, so each screen's texture must follow its menu's registry name.
			assertEquals(List.of(Identifier.fromNamespaceAndPath("lootstock", "textures/screens/" + kind.menu.getId().getPath() + ".png")), graphics.drawn);
		}
	}

	@Test
	void thePlaceAndFillCallPlacesAndFillsOnAirAboveAnOccludingBlock() throws Exception {
		Host host = Host.load(gameDir, Host.config(1, 1, ""));
		for (Kind kind : Kind.values()) {
			BlockPos pos = kind.pos();
			host.floor(pos);
			// Called on air above the stone floor, gen returns true, places the container with its
			// block entity, and runs one fill command.
			assertTrue(kind.gen.execute(host.level, pos.getX(), pos.getY(), pos.getZ()));
			assertSame(kind.block.get(), host.level.getBlockState(pos).getBlock(), kind.name);
			assertInstanceOf(BaseContainerBlockEntity.class, host.level.getBlockEntity(pos));
			List<String> commands = host.takeCommands();
			assertEquals(1, commands.size());
			assertEquals(kind.testIds(), Host.ids(commands.get(0)));
		}
	}
}
