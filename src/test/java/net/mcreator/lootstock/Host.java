/*
 * Test fixture that loads the mod and drives one server level the way the game would. A test
 * builds a config string with config, loads the mod with load, then acts through place, floor,
 * randomTick or a Kind's gen and spawn procedures. Afterwards it drains what the server recorded
 * with takeCommands and takeBroadcasts, and picks that text apart with ids and numbers. Draining
 * clears the server's lists, so each take returns only what happened since the previous one. Kind
 * ties each container's block, menu, screen class, config size, slot count and procedures
 * together, and gives each container its own position.
 */
package net.mcreator.lootstock;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.IntStream;

import net.mcreator.lootstock.client.gui.AmmoBoxGuiScreen;
import net.mcreator.lootstock.client.gui.AmmoCaseGuiScreen;
import net.mcreator.lootstock.client.gui.CrateGuiScreen;
import net.mcreator.lootstock.client.gui.DufflebagGuiScreen;
import net.mcreator.lootstock.client.gui.LockerguiScreen;
import net.mcreator.lootstock.client.gui.MetalChestGuiScreen;
import net.mcreator.lootstock.client.gui.MilitaryBoxGuiScreen;
import net.mcreator.lootstock.client.gui.SuitcaseGuiScreen;
import net.mcreator.lootstock.init.LootstockModBlocks;
import net.mcreator.lootstock.init.LootstockModMenus;
import net.mcreator.lootstock.procedures.AmmoBoxGenProcedure;
import net.mcreator.lootstock.procedures.AmmoBoxSpawnProcedure;
import net.mcreator.lootstock.procedures.AmmoCaseGenProcedure;
import net.mcreator.lootstock.procedures.AmmoCaseSpawnProcedure;
import net.mcreator.lootstock.procedures.CrateGenProcedure;
import net.mcreator.lootstock.procedures.CrateSpawnProcedure;
import net.mcreator.lootstock.procedures.DufflebagGenProcedure;
import net.mcreator.lootstock.procedures.DufflebagSpawnProcedure;
import net.mcreator.lootstock.procedures.LockerGenProcedure;
import net.mcreator.lootstock.procedures.LockerSpawnProcedure;
import net.mcreator.lootstock.procedures.MetalChestGenProcedure;
import net.mcreator.lootstock.procedures.MetalChestSpawnProcedure;
import net.mcreator.lootstock.procedures.MilitaryBoxGenProcedure;
import net.mcreator.lootstock.procedures.MilitaryBoxSpawnProcedure;
import net.mcreator.lootstock.procedures.SuitcaseGenProcedure;
import net.mcreator.lootstock.procedures.SuitcaseSpawnProcedure;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Loads the mod on the stand-in host and plays the host's part in one server level: placing,
 * random ticks, and reading back the commands and broadcasts the server was given.
 */
final class Host {
	final ModContainer mod;
	final MinecraftServer server = new MinecraftServer();
	/**
	 * The level is bound to this Host's server, whose command and broadcast lists the take methods
	 * read.
	 */
	final ServerLevel level = new ServerLevel(server);

	private Host(ModContainer mod) {
		this.mod = mod;
	}

	/**
	 * Loads the mod as a client, with config/lootstock-common.toml holding configToml when it is
	 * not null.
	 */
	static Host load(Path gameDir, String configToml) throws Exception {
		// With null nothing is written, so whatever file is already in gameDir stays, and on a
		// fresh directory the mod writes its defaults, as the config test reads back.
		if (configToml != null) {
			Files.createDirectories(gameDir.resolve("config"));
			// The file is written before ModLoader.load, so the edits are in place when the mod
			// reads its config during loading.
			Files.writeString(gameDir.resolve("config/lootstock-common.toml"), configToml);
		}
		// The mod is loaded as a client so that client-only setup such as screen registration also
		// runs; the test loads DEDICATED_SERVER separately to check the reverse.
		return new Host(ModLoader.load(Dist.CLIENT, gameDir));
	}

	/**
	 * A config in which each container has its own item ids, test:<name>_<n>, the given count
	 * range, and the given tag on its first item.
	 */
	static String config(double min, double max, String firstTag) {
		StringBuilder toml = new StringBuilder();
		// For example, config(1, 1, "") gives [locker] with item_1 = "test:locker_1" through
		// item_5, then item_1tag = "", min = 1.0 and max = 1.0; the metal chest gets ten items and
		// tem_1tag.
		for (Kind kind : Kind.values()) {
			toml.append("[").append(kind.name).append("]\n");
			for (int n = 1; n <= kind.items; n++)
				toml.append("item_").append(n).append(" = \"test:").append(kind.name).append("_").append(n).append("\"\n");
			// Only the first item gets a tag, keyed by tagKey so that the metal chest's tem_
			// prefix is used.
			toml.append(kind.tagKey(1)).append(" = \"").append(firstTag).append("\"\n");
			// The doubles are printed with a decimal point, so 1 becomes 1.0 in the file.
			toml.append("min = ").append(min).append("\nmax = ").append(max).append("\n");
		}
		return toml.toString();
	}

	static Player player(boolean creative) {
		Player player = new Player();
		// instabuild is the creative ability; tests pass true to fill on placement, and false
		// where the fill should come from a random tick.
		player.getAbilities().instabuild = creative;
		return player;
	}

	void floor(BlockPos pos) {
		// Stone at y - 1 gives the gen procedures the occluding block under the target position
		// that they are called with.
		level.setBlock(new BlockPos(pos.getX(), pos.getY() - 1, pos.getZ()), Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
	}

	/**
	 * As the host does when the placer puts the container's block item down.
	 */
	void place(Kind kind, BlockPos pos, LivingEntity placer) {
		Block block = kind.block.get();
		// setBlock comes first, so setPlacedBy receives the state actually stored in the level.
		level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
		// The empty stack means no item data or custom name is carried into the placed block; the
		// fill tests read their command after this call.
		block.setPlacedBy(level, pos, level.getBlockState(pos), placer, ItemStack.EMPTY);
	}

	/**
	 * As the host does when a random tick falls on this block.
	 */
	void randomTick(BlockPos pos) {
		BlockState state = level.getBlockState(pos);
		// Like the game, only states that report random ticking get the tick, and a fresh
		// RandomSource is used each call, so the randomness inside the tick is not repeated
		// between runs.
		if (state.isRandomlyTicking())
			state.randomTick(level, pos, RandomSource.create());
	}

	List<String> takeCommands() {
		List<String> commands = new ArrayList<>();
		// Only the command text is kept, then the list is cleared, so the next call starts empty.
		server.getCommands().performed.forEach(run -> commands.add(run.command()));
		server.getCommands().performed.clear();
		return commands;
	}

	List<String> takeBroadcasts() {
		// toList copies into a new list before the clear, so the returned list keeps the
		// broadcasts.
		List<String> broadcasts = server.getPlayerList().broadcasts.stream().map(Component::getString).toList();
		server.getPlayerList().broadcasts.clear();
		return broadcasts;
	}

	static List<String> ids(String command) {
		// Collects the text between the quotes after each id:, so id:"a",id:"b" gives [a, b].
		return find(command, "id:\"([^\"]*)\"");
	}

	/**
	 * Every Slot or every count in a data merge command, in order.
	 */
	static List<Integer> numbers(String command, String key) {
		// Matches only unsigned digit runs; with key count, count:2,count:2 gives [2, 2].
		return find(command, key + ":(\\d+)").stream().map(Integer::valueOf).toList();
	}

	private static List<String> find(String command, String regex) {
		Matcher matcher = Pattern.compile(regex).matcher(command);
		List<String> found = new ArrayList<>();
		// Each find resumes after the last match, so the captured groups come back in text order
		// without overlap.
		while (matcher.find())
			found.add(matcher.group(1));
		return found;
	}

	/**
	 * Matches the spawn procedures' static execute signature, so that Kind can hold them as method
	 * references.
	 */
	interface Spawn {
		boolean execute(LevelAccessor world, double x, double y, double z, Entity entity);
	}

	/**
	 * Like Spawn but with no entity; the test expects true when the procedure placed and filled
	 * the block.
	 */
	interface Gen {
		boolean execute(LevelAccessor world, double x, double y, double z);
	}

	/**
	 * The eight containers: the name of their block and config section, their menu and screen,
	 * how many items their config lists, and the slots of their block entity.
	 */
	enum Kind {
		LOCKER("locker", LootstockModBlocks.LOCKER, LootstockModMenus.LOCKERGUI, LockerguiScreen.class, 5, 9, LockerSpawnProcedure::execute, LockerGenProcedure::execute),
		MILITARY_BOX("military_box", LootstockModBlocks.MILITARY_BOX, LootstockModMenus.MILITARY_BOX_GUI, MilitaryBoxGuiScreen.class, 5, 9, MilitaryBoxSpawnProcedure::execute, MilitaryBoxGenProcedure::execute),
		AMMO_BOX("ammo_box", LootstockModBlocks.AMMO_BOX, LootstockModMenus.AMMO_BOX_GUI, AmmoBoxGuiScreen.class, 5, 9, AmmoBoxSpawnProcedure::execute, AmmoBoxGenProcedure::execute),
		AMMO_CASE("ammo_case", LootstockModBlocks.AMMO_CASE, LootstockModMenus.AMMO_CASE_GUI, AmmoCaseGuiScreen.class, 5, 9, AmmoCaseSpawnProcedure::execute, AmmoCaseGenProcedure::execute),
		CRATE("crate", LootstockModBlocks.CRATE, LootstockModMenus.CRATE_GUI, CrateGuiScreen.class, 5, 9, CrateSpawnProcedure::execute, CrateGenProcedure::execute),
		/**
		 * The only two-row kind: 18 / 9 = 2 rows, matching its menu and its 150-pixel screen, with
		 * ten config items.
		 */
		METAL_CHEST("metal_chest", LootstockModBlocks.METAL_CHEST, LootstockModMenus.METAL_CHEST_GUI, MetalChestGuiScreen.class, 10, 18, MetalChestSpawnProcedure::execute, MetalChestGenProcedure::execute),
		SUITCASE("suitcase", LootstockModBlocks.SUITCASE, LootstockModMenus.SUITCASE_GUI, SuitcaseGuiScreen.class, 5, 9, SuitcaseSpawnProcedure::execute, SuitcaseGenProcedure::execute),
		DUFFLEBAG("dufflebag", LootstockModBlocks.DUFFLEBAG, LootstockModMenus.DUFFLEBAG_GUI, DufflebagGuiScreen.class, 5, 9, DufflebagSpawnProcedure::execute, DufflebagGenProcedure::execute);

		final String name;
		final DeferredHolder<Block, Block> block;
		final DeferredHolder<MenuType<?>, ? extends MenuType<?>> menu;
		final Class<? extends AbstractContainerScreen<?>> screen;
		final int items;
		final int slots;
		final Spawn spawn;
		final Gen gen;

		Kind(String name, DeferredHolder<Block, Block> block, DeferredHolder<MenuType<?>, ? extends MenuType<?>> menu, Class<? extends AbstractContainerScreen<?>> screen, int items, int slots,
				Spawn spawn, Gen gen) {
			this.name = name;
			this.block = block;
			this.menu = menu;
			this.screen = screen;
			this.items = items;
			this.slots = slots;
			this.spawn = spawn;
			this.gen = gen;
		}

		/**
		 * The metal chest's tag keys begin with tem_, the others' with item_.
		 */
		String tagKey(int n) {
			// For example, LOCKER.tagKey(1) is "item_1tag", and METAL_CHEST.tagKey(1) is
			// "tem_1tag".
			return (this == METAL_CHEST ? "tem_" : "item_") + n + "tag";
		}

		/**
		 * The item ids that Host.config gives this container.
		 */
		List<String> testIds() {
			// For CRATE this is test:crate_1 through test:crate_5, in the same order config writes
			// them, and the tests compare the lists in order.
			return IntStream.rangeClosed(1, items).mapToObj(n -> "test:" + name + "_" + n).toList();
		}

		BlockPos pos() {
			// Kinds sit two blocks apart along x at y 65, from 0 for LOCKER to 14 for DUFFLEBAG,
			// so their blocks and the stone that floor puts under each at y 64 never overlap.
			return new BlockPos(ordinal() * 2, 65, 0);
		}
	}
}
