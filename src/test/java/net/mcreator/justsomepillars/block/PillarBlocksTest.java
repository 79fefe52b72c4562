/*
 * Tests the registered pillars through the game's own entry points: the outline of every
 * CONNECTING value, waterlogging on placement and the water tick it schedules, stripping with an
 * axe, and how they burn. Each check builds a fresh Level so placements never meet, while POS and
 * the one axe stack are shared by all tests.
 */
package net.mcreator.justsomepillars.block;

import static net.mcreator.justsomepillars.LoadedMod.block;
import static net.mcreator.justsomepillars.LoadedMod.place;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.neoforged.neoforge.common.ItemAbilities;

/**
 * Pillars of the classes that came with the mod and of those that extend ConnectingPillarBlock,
 * as the game registered them.
 */
class PillarBlocksTest {
	private static final BlockPos POS = new BlockPos(0, 64, 0);
	/**
	 * Only its item is used; this AxeItem reports AXE_STRIP as its only action, so the stack
	 * counts as an axe wherever that ability is asked for.
	 */
	private static final ItemStack AXE = new ItemStack(new AxeItem(new Item.Properties()));

	@Test
	void eachConnectingValueHasItsOutlineAndOnly02PillarsHaveTheCore() {
		// Mixes 01, 02, 03 and 04 pieces of two stones, so the core check below meets both ids
		// that end in 03 and ids that don't.
		for (String id : List.of("andesite_pillar_02", "stone_pillar_02", "andesite_pillar_03", "stone_pillar_03", "stone_pillar_01", "stone_pillar_04")) {
			Block pillar = block(id);
			// Walks every combination of the block's properties, so each CONNECTING value is
			// checked in all its states.
			for (BlockState state : pillar.getStateDefinition().getPossibleStates()) {
				int connecting = state.getValue(ConnectingPillarBlock.CONNECTING);
				VoxelShape shape = pillar.getShape(state, new Level(), POS, CollisionContext.empty());
				String what = id + " " + connecting;
				// A corner of the full-width slabs: the base at the foot, the cap at the head.
				assertEquals(connecting == 0 || connecting == 1, contains(shape, 0.03, 0.1, 0.03), what + " base");
				// Taken together the two checks read the values: 0 is a lone pillar with base and
				// cap, 1 a bottom with only a base, 3 a top with only a cap, and 2 a middle with
				// neither. For example, value 1 must contain (0.03, 0.1, 0.03) but not (0.03, 0.9,
				// 0.03).
				assertEquals(connecting == 0 || connecting == 3, contains(shape, 0.03, 0.9, 0.03), what + " cap");
				// Every piece spans the whole height: 1 reaches the top, 3 rises from the floor.
				assertEquals(0, shape.bounds().minY(), what);
				assertEquals(1, shape.bounds().maxY(), what);
				// This point is off the centre, so every piece must contain it, including the 03
				// pillars that lack the core.
				assertTrue(contains(shape, 0.3, 0.5, 0.2), what + " post");
				// The centre point tells the core apart: ids ending in 03 must not contain it, and
				// every other id in the list, 01 and 04 included, must.
				assertEquals(!id.endsWith("03"), contains(shape, 0.5, 0.5, 0.5), what + " core");
			}
		}
	}

	private static boolean contains(VoxelShape shape, double x, double y, double z) {
		// toAabbs splits the shape into boxes, and a point inside any one of them counts as inside
		// the shape.
		return shape.toAabbs().stream().anyMatch(box -> box.contains(x, y, z));
	}

	@Test
	void aPillarIsWaterloggedOnlyWhenPlacedIntoWater() {
		for (String id : List.of("granite_pillar_02", "granite_pillar_01")) {
			Level level = new Level();
			// Nothing lies above or below in an empty level, so the placed pillar is a lone one
			// with CONNECTING 0.
			BlockState dry = place(level, id, POS);
			assertSame(block(id), dry.getBlock());
			assertEquals(0, dry.getValue(ConnectingPillarBlock.CONNECTING));
			assertFalse(dry.getValue(ConnectingPillarBlock.WATERLOGGED));
			assertTrue(dry.getFluidState().isEmpty());
			// A dry pillar blocks no light; the waterlogged one below must report 1.
			assertEquals(0, dry.getBlock().getLightBlock(dry, level, POS));

			BlockPos wet = new BlockPos(8, 64, 0);
			// Water is set first, so the pillar is placed into an existing water block and must
			// come out waterlogged.
			level.setBlock(wet, Blocks.WATER.defaultBlockState(), 3);
			BlockState waterlogged = place(level, id, wet);
			assertTrue(waterlogged.getValue(ConnectingPillarBlock.WATERLOGGED), id);
			// Level reads the fluid from the block state at the position, so this shows that the
			// waterlogged state itself reports water.
			assertSame(Fluids.WATER, level.getFluidState(wet).getType());
			assertEquals(1, waterlogged.getBlock().getLightBlock(waterlogged, level, wet));
			// Placing alone must schedule no water tick; only the later change beside it may.
			assertTrue(level.getScheduledTicks().isEmpty());
			// Flags 3 include 1 and leave out 16, so the pillar gets both a neighbour change and a
			// shape update for the water. Between them these must schedule exactly one water tick
			// at the pillar, with a delay of 5.
			level.setBlock(wet.relative(Direction.EAST), Blocks.WATER.defaultBlockState(), 3);
			assertEquals(List.of(new Level.ScheduledTick(wet, Fluids.WATER, 5)), level.getScheduledTicks(), id);
		}
	}

	@Test
	void anAxeStripsWoodPillarsKeepingTheirValues() {
		// Each pair is a wood pillar and the block it must strip to.
		for (String[] pair : new String[][]{{"oak_wood_pillar_01", "stripped_oak_wood_pillar_01"}, {"acacia_wood_pillar_02", "stripped_acacia_wood_pillar_02"}}) {
			Block wood = block(pair[0]);
			Level level = new Level();
			// The pillar is placed into water so the test can see whether stripping carries
			// WATERLOGGED over.
			level.setBlock(POS, Blocks.WATER.defaultBlockState(), 3);
			place(level, pair[0], POS);
			// Goes through the axe's own use, which asks the block for its AXE_STRIP state and, if
			// one comes back, sets it with flags 11.
			AXE.getItem().useOn(new UseOnContext(level, POS, AXE));
			assertSame(block(pair[1]), level.getBlockState(POS).getBlock(), pair[0]);
			assertTrue(level.getBlockState(POS).getValue(ConnectingPillarBlock.WATERLOGGED), pair[0]);

			// Built by hand because placing in an empty level only gives 0; this checks that a
			// non-default CONNECTING of 2 survives stripping as well.
			BlockState middle = wood.defaultBlockState().setValue(ConnectingPillarBlock.CONNECTING, 2).setValue(ConnectingPillarBlock.WATERLOGGED, true);
			BlockState stripped = wood.getToolModifiedState(middle, new UseOnContext(level, POS, AXE), ItemAbilities.AXE_STRIP, false);
			assertSame(block(pair[1]), stripped.getBlock());
			assertEquals(2, stripped.getValue(ConnectingPillarBlock.CONNECTING));
			assertTrue(stripped.getValue(ConnectingPillarBlock.WATERLOGGED));

			ItemStack notAnAxe = new ItemStack(wood.asItem());
			// Same call and same ability, but with the wood pillar's own item in hand, must give
			// null; so the block checks the held item and not only the ability passed in.
			assertNull(wood.getToolModifiedState(middle, new UseOnContext(level, POS, notAnAxe), ItemAbilities.AXE_STRIP, false), pair[0]);
		}
	}

	@Test
	void planksWoodAndNetherStemsBurnAsTheirFamily() {
		// Each row holds an id, its flammability and its fire spread speed: planks 5 and 20, wood
		// 5 and 5, nether stems, stripped or not, 0 and 0.
		String[][] expected = {{"oak_plank_pillar_01", "5", "20"}, {"bamboo_plank_pillar_02", "5", "20"}, {"oak_wood_pillar_01", "5", "5"}, {"acacia_wood_pillar_02", "5", "5"},
				{"crimson_stem_pillar_01", "0", "0"}, {"stripped_warped_stem_pillar_02", "0", "0"}};
		for (String[] row : expected) {
			Block pillar = block(row[0]);
			BlockState state = pillar.defaultBlockState();
			assertEquals(Integer.parseInt(row[1]), pillar.getFlammability(state, new Level(), POS, Direction.UP), row[0]);
			assertEquals(Integer.parseInt(row[2]), pillar.getFireSpreadSpeed(state, new Level(), POS, Direction.UP), row[0]);
		}
	}
}
