/*
 * Defines a stone-brick pillar block that can be waterlogged and whose outline comes from a
 * precomputed map keyed by block state. The integer CONNECTING property (0 to 3) picks one of four
 * box sets, which makeShapes builds once in the constructor and getShape reads back. Placement
 * sets CONNECTING to 0 and sets WATERLOGGED from the water at the clicked position. After
 * placement, and on every neighbor change, the block passes its coordinates to
 * ConnectingPillarsProcedure.execute. A waterlogged state reports still source water, schedules
 * water ticks on shape updates and stops skylight from passing through.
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

public class StoneBrickPillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Four values, one per shape variant in makeShapes; within this class it is only ever set to
	 * 0.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Holds one entry per block state: 4 CONNECTING values times 2 WATERLOGGED values gives 8, so
	 * every state that getShape receives is present.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public StoneBrickPillar02Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// Runs after the Block constructor has built stateDefinition through
		// createBlockStateDefinition, which is why both properties can be set here; makeShapes
		// then walks the same definition.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// getShapeForEachState calls the lambda once for each possible state and stores the
		// result. box arguments are in sixteenths of a block, from 0 to 16.
		return getShapeForEachState(state -> {
			// Free-standing pillar: a 4-high base slab (y 0-4) and a top slab (y 12-16), each with
			// a 12-wide step toward the middle. They are joined by an 8x8 core and eight 2x2
			// posts, which fill only y 7 to 9.
			if (state.getValue(CONNECTING) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16),
						new VoxelShape[] {box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
								box(4, 7, 4, 12, 9, 12),

								box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14),
								box(4, 7, 12, 6, 9, 14),

								box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
								box(2, 7, 4, 4, 9, 6)});

			// Base only: the core and posts run from y 7 up to the top face at 16, and there is no
			// top slab.
			if (state.getValue(CONNECTING) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] {box(2, 4, 2, 14, 7, 14),

						box(4, 7, 4, 12, 16, 12),

						box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14),

						box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12),
						box(2, 7, 4, 4, 16, 6)});

			// Middle piece: the core and posts span the full height 0-16, with neither slab.
			if (state.getValue(CONNECTING) == 2)
				return Shapes.or(box(4, 0, 4, 12, 16, 12),
						new VoxelShape[] {box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14),
								box(4, 0, 12, 6, 16, 14),

								box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12),
								box(2, 0, 4, 4, 16, 6)});

			// Top only: the top slab and its step sit on a core and posts that start at y 0 and
			// reach y 9.
			if (state.getValue(CONNECTING) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16),
						new VoxelShape[] {box(2, 9, 2, 14, 12, 14), box(4, 0, 4, 12, 9, 12),

								box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14),
								box(4, 0, 12, 6, 9, 14),

								box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12),
								box(2, 0, 4, 4, 9, 6)});

			// Same boxes as value 0.
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] {box(2, 4, 2, 14, 7, 14), // base
					box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),

					box(4, 7, 4, 12, 9, 12),

					box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14),
					box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {

		// A plain map lookup; the same entry is returned whatever the position or collision
		// context.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only when the state holds no fluid, that is when WATERLOGGED is false, because
		// getFluidState below reports water only for waterlogged states.
		return state.getFluidState().isEmpty();
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// For example, a dry pillar blocks 0 light levels and a waterlogged one blocks 1.
		return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state reports an empty visual shape, whatever its CONNECTING value.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here before the constructor can call setValue on
		// them.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Fluids.WATER is the source fluid, so placing the block into flowing water
		// (Fluids.FLOWING_WATER) leaves it dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Starts from the base placement state and forces CONNECTING to 0; the connection
		// procedure then runs from onPlace.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// getSource(false) gives a still, non-falling source, so a waterlogged pillar holds a full
		// water block.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos,
			BlockPos facingPos) {
		// Schedules a water tick so that the contained water keeps flowing into neighbors when
		// they change.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		// The returned state comes from the base class; CONNECTING is not recomputed in this
		// method.
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after super.onPlace and passes this pillar's integer coordinates; the blockstate
		// argument is not handed to the procedure.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Called for each neighbor update, so the procedure runs again whenever an adjacent block
		// changes, not only on placement.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
