/*
 * Checks each container kind's fill, restock and place-and-fill procedures against a Host loaded
 * into a temporary game directory, mostly with a count range and an item-components string set
 * through Host.config. The helper threeCommands drives one container through a creative placement,
 * a random tick and a place-and-fill call, and requires exactly three recorded commands. The range
 * tests read the count and Slot numbers out of those commands with Host.numbers. The other tests
 * expect fewer commands: none from a non-creative placer or an unusable spot, and one restock only
 * for two kinds.
 */
package net.mcreator.lootstock;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.mcreator.lootstock.Host.Kind;
import net.mcreator.lootstock.procedures.MetalChestResetProcedure;
import net.mcreator.lootstock.procedures.MilitaryBoxResetProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * The rules the jobs rest on: count and slot ranges, tags, who fills, the restock flag and where
 * the place-and-fill call places.
 */
class LootstockRulesTest {
	/**
	 * JUnit gives each test method its own empty directory, so every Host.load here starts from a
	 * fresh game directory.
	 */
	@TempDir
	Path gameDir;

	/**
	 * A container's three commands: its creative placement's fill, its first random tick's
	 * restock, and its place-and-fill call's.
	 */
	private static List<String> threeCommands(Host host, Kind kind) {
		BlockPos pos = kind.pos();
		host.place(kind, pos, Host.player(true));
		host.randomTick(pos);
		BlockPos genPos = new BlockPos(pos.getX(), pos.getY(), 4);
		// The last test shows the call places nothing on an occupied spot or over air, so the
		// second spot is cleared and floored before the call.
		host.level.setBlock(genPos, Blocks.AIR.defaultBlockState(), Block.UPDATE_ALL);
		host.floor(genPos);
		kind.gen.execute(host.level, genPos.getX(), genPos.getY(), genPos.getZ());
		// Each test calls takeCommands once per kind and expects only that kind's commands, so it
		// must clear what it returns. Three here means the placement, the tick and the call ran
		// one command each; later code treats index 0, 1 and 2 as these in that order.
		List<String> commands = host.takeCommands();
		assertEquals(3, commands.size(), kind.name);
		return commands;
	}

	@Test
	void everyCountIsMinWhenMinIsNotBelowMax() throws Exception {
		// Min 3 is above max 1, so each draw gives 3 and every one of the kind.items entries in
		// all three commands must show count 3.
		Host host = Host.load(gameDir, Host.config(3, 1, ""));
		for (Kind kind : Kind.values())
			for (String command : threeCommands(host, kind))
				assertEquals(Collections.nCopies(kind.items, 3), Host.numbers(command, "count"), command);
	}

	@Test
	void countsAndSlotsCoverTheirRangesAndNoMore() throws Exception {
		// Over 40 rounds, counts drawn from 1 to 4 must reach both ends and go no further. Slots
		// must likewise run from 0 to kind.slots - 1, so a kind of 9 slots must show both 0 and 8.
		Host host = Host.load(gameDir, Host.config(1, 4, ""));
		for (Kind kind : Kind.values()) {
			List<List<Integer>> counts = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
			List<List<Integer>> slots = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
			for (int round = 0; round < 40; round++) {
				List<String> commands = threeCommands(host, kind);
				for (int procedure = 0; procedure < 3; procedure++) {
					counts.get(procedure).addAll(Host.numbers(commands.get(procedure), "count"));
					slots.get(procedure).addAll(Host.numbers(commands.get(procedure), "Slot"));
				}
			}
			for (int procedure = 0; procedure < 3; procedure++) {
				List<Integer> count = counts.get(procedure), slot = slots.get(procedure);
				assertEquals(List.of(1, 4), List.of(Collections.min(count), Collections.max(count)), kind.name + " counts of command " + procedure);
				assertEquals(List.of(0, kind.slots - 1), List.of(Collections.min(slot), Collections.max(slot)), kind.name + " slots of command " + procedure);
			}
		}
	}

	@Test
	void eachEntryIsAnItemWithItsComponentsAndCount() throws Exception {
		// With min and max both 1 and components damage:3, each entry must read as the kind's
		// first item with those components and count 1b.
		Host host = Host.load(gameDir, Host.config(1, 1, "damage:3"));
		for (Kind kind : Kind.values())
			for (String command : threeCommands(host, kind)) {
				assertTrue(command.contains("id:\"test:" + kind.name + "_1\",components:{damage:3},count:1b}"), command);
				// The Slot count must equal kind.items, so a command may not hold a Slot entry
				// without an item.
				assertEquals(kind.items, Host.numbers(command, "Slot").size(), "no entry without an item: " + command);
			}
	}

	@Test
	void onlyACreativePlayerFills() throws Exception {
		Host host = Host.load(gameDir, null);
		for (Kind kind : Kind.values()) {
			BlockPos pos = kind.pos();
			// Neither a survival player nor a plain LivingEntity may fill. kind.spawn called with
			// a null entity must return false, and none of these may run a command.
			host.place(kind, pos, Host.player(false));
			host.place(kind, pos, new LivingEntity());
			assertFalse(kind.spawn.execute(host.level, pos.getX(), pos.getY(), pos.getZ(), null), kind.name);
			assertEquals(List.of(), host.takeCommands(), kind.name);
		}
	}

	@Test
	void onlyTheMilitaryBoxAndMetalChestRestockJustOnce() throws Exception {
		Host host = Host.load(gameDir, null);
		for (Kind kind : Kind.values()) {
			host.place(kind, kind.pos(), Host.player(false));
			host.randomTick(kind.pos());
			host.randomTick(kind.pos());
			// The second tick separates the kinds: the military box and metal chest restock only
			// on the first tick, every other kind on both.
			int restocks = kind == Kind.MILITARY_BOX || kind == Kind.METAL_CHEST ? 1 : 2;
			assertEquals(restocks, host.takeCommands().size(), kind.name);
		}
	}

	@Test
	void withNoBlockEntityTheOnceOnlyRestockStillRuns() throws Exception {
		Host host = Host.load(gameDir, null);
		BlockPos pos = new BlockPos(0, 65, 0);
		// With no block entity at 0 65 0 the once-only limit does not hold, so two rounds of both
		// resets give 2 × 2 = 4 commands.
		for (int call = 0; call < 2; call++) {
			MilitaryBoxResetProcedure.execute(host.level, pos.getX(), pos.getY(), pos.getZ());
			MetalChestResetProcedure.execute(host.level, pos.getX(), pos.getY(), pos.getZ());
		}
		assertEquals(4, host.takeCommands().size());
	}

	@Test
	void thePlaceAndFillCallLeavesAnOccupiedSpotAndASpotOverAirAlone() throws Exception {
		Host host = Host.load(gameDir, null);
		for (Kind kind : Kind.values()) {
			BlockPos occupied = kind.pos();
			host.floor(occupied);
			host.level.setBlock(occupied, Blocks.STONE.defaultBlockState(), Block.UPDATE_ALL);
			// The over-air spot is at y 100 with no floor laid under it. For both spots the call
			// still returns true, but it must change neither block, create no block entity and run
			// no command.
			BlockPos overAir = new BlockPos(occupied.getX(), 100, 0);
			assertTrue(kind.gen.execute(host.level, occupied.getX(), occupied.getY(), occupied.getZ()), kind.name);
			assertTrue(kind.gen.execute(host.level, overAir.getX(), overAir.getY(), overAir.getZ()), kind.name);
			assertSame(Blocks.STONE, host.level.getBlockState(occupied).getBlock());
			assertSame(Blocks.AIR, host.level.getBlockState(overAir).getBlock());
			assertNull(host.level.getBlockEntity(overAir));
			assertEquals(List.of(), host.takeCommands(), kind.name);
		}
	}
}
