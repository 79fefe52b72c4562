/*
 * Defines a waterloggable stone pillar block whose outline is picked by a CONNECTING value from 0
 * to 3, with all outlines built once into a map keyed by block state. Unlike a solid-core pillar,
 * its middle section is only eight thin ribs, leaving the center open. Placement starts at 0 and
 * records whether the clicked spot held still water. After placement and on each neighbor change,
 * the block passes its world and integer coordinates to ConnectingPillarsProcedure, and
 * WATERLOGGED drives fluid, water ticks and skylight.
 */
package net.mcreator.justsomepillars.block;

import com.google.common.collect.ImmutableMap;

import net.mcreator.justsomepillars.procedures.ConnectingPillarsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SimpleWaterloggedBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class DioritePillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Range 0..3 means every state falls into one of the four explicit branches in makeShapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Filled once in the constructor, so getShape costs a single map lookup.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public DioritePillar03Block() {
		// noOcclusion and the always-false conductor predicate keep neighbor faces drawn and stop
		// the pillar conducting redstone; hardness 1.5, blast resistance 6.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false)
				.instrument(NoteBlockInstrument.BASEDRUM));
		// Must follow super(...), since the map is built from the state definition the Block
		// constructor creates.
		this.shapes = makeShapes();
		// Both properties need values here; a property missing from createBlockStateDefinition
		// would throw.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	/**
	 * Sizes are in sixteenths of a block, and no branch has a central core box, so the pillar is
	 * hollow inside its ribs. Value 0: 16x4x16 base, 12x3x12 step to y=7, mirrored step and cap
	 * from y=9, and eight 2x2 ribs between y=7 and 9. Value 1 keeps the base with ribs to the top,
	 * value 2 is just the eight ribs full height, and value 3 keeps the cap with ribs from the
	 * floor.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			if (state.getValue(CONNECTING) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4),
						box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6));
			else if (state.getValue(CONNECTING) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14),
						box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6));
			else if (state.getValue(CONNECTING) == 2)
				return Shapes.or(box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6));
			else if (state.getValue(CONNECTING) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14),
						box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6));
			// Same outline as value 0, used if no branch matches.
			return Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4),
					box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The collision context is ignored, so every query sees the same outline.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only when dry, because a waterlogged state reports water from getFluidState.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Dry pillars let light through; waterlogged ones reduce it by one level.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Reported visual shape is empty, separate from the outline from getShape.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Registering both properties here is what lets the constructor and placement set them.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		LevelAccessor world = context.getLevel();
		// Only the still-water type counts, so placing into flowing water gives a dry pillar.
		boolean flag = world.getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING starts at 0 whatever surrounds the spot.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// getSource(false) is a still, non-falling source, so a waterlogged pillar acts as a water
		// source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Schedules a water tick so held water reacts to the changed neighbor; dry pillars skip
		// it.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// super runs first, then the procedure gets the position as separate x, y and z ints.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs on every neighbor change, whichever block or position caused it.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
