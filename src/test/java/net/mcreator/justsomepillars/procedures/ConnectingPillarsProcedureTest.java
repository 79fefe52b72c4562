/*
 * Stacks pillars in a column at x 0, z 0 in fresh levels through the player placement path. It
 * then checks the CONNECTING values that the pillars' own updates leave behind, read from the
 * bottom up.
 */
package net.mcreator.justsomepillars.procedures;

import static net.mcreator.justsomepillars.LoadedMod.connecting;
import static net.mcreator.justsomepillars.LoadedMod.place;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.IntStream;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;

/**
 * The pillars run the procedure themselves when they are placed and when a neighbour changes.
 */
class ConnectingPillarsProcedureTest {
	private static List<Integer> column(Level level, int height) {
		// Reads y 0 up to height minus 1, so index i in the list is the pillar at y i.
		return IntStream.range(0, height).mapToObj(y -> connecting(level, new BlockPos(0, y, 0))).toList();
	}

	@Test
	void stackedPillarsLinkAndAFourthOnTopTurnsTheOldTopIntoAMiddle() {
		for (String id : List.of("stone_pillar_01", "andesite_pillar_03")) {
			Level level = new Level();
			for (int y = 0; y < 3; y++)
				place(level, id, new BlockPos(0, y, 0));
			// Three in a stack read bottom 1, middle 2, top 3.
			assertEquals(List.of(1, 2, 3), column(level, 3), id);
			place(level, id, new BlockPos(0, 3, 0));
			// The fourth must turn the old top at y 2 from 3 into a middle, 2.
			assertEquals(List.of(1, 2, 2, 3), column(level, 4), id);
		}
	}

	@Test
	void breakingTheMiddleOfThreeLeavesTwoSinglePillars() {
		Level level = new Level();
		for (int y = 0; y < 3; y++)
			place(level, "granite_pillar_02", new BlockPos(0, y, 0));
		// Flags 3 include 1 and leave out 16, so both the pillar below and the pillar above are
		// told of the change and recompute.
		level.setBlock(new BlockPos(0, 1, 0), Blocks.AIR.defaultBlockState(), 3);
		// With no pillar left touching them, each stands alone again at 0.
		assertEquals(0, connecting(level, new BlockPos(0, 0, 0)));
		assertEquals(0, connecting(level, new BlockPos(0, 2, 0)));
	}

	@Test
	void anotherPillarOnTopDoesNotConnect() {
		Level level = new Level();
		place(level, "stone_pillar_01", new BlockPos(0, 0, 0));
		// A different kind of pillar above does not link, so both stay at 0.
		place(level, "granite_pillar_01", new BlockPos(0, 1, 0));
		assertEquals(List.of(0, 0), column(level, 2));
	}
}
