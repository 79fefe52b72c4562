/*
 * Defines a stone pillar block with four connection shapes and a water-logged flag. The
 * constructor builds a table that holds one collision and outline shape for every state. Shape
 * lookups only read that table. Placing the block, or any change beside it, calls
 * ConnectingPillarsProcedure with the block's coordinates. When the block holds water it reports a
 * water source as its fluid. While wet it also schedules water ticks and stops letting skylight
 * straight through.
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

/**
 * Holds two properties, CONNECTING with 4 values and WATERLOGGED with 2, so the block has 8 states
 * in all, and each one gets its own entry in shapes.
 */
public class AndesitePillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Sets the shape chosen in makeShapes. Value 0 is an unjoined pillar, 1 has the base only, 2
	 * is posts only and 3 has the cap only. No code in this class sets CONNECTING above 0.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Filled once in the constructor and read-only afterwards. getShape depends on it having a key
	 * for every state.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public AndesitePillar03Block() {
		// Hardness 1.5 and blast resistance 6. The block drops nothing unless it is broken with
		// the right tool.
		super(BlockBehaviour.Properties.of()

				.mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Must run after the state definition exists, which the superclass constructor creates.
		// Otherwise getShapeForEachState would not see CONNECTING and WATERLOGGED.
		shapes = this.makeShapes();
	}

	/**
	 * Runs the lambda once for each state, so both WATERLOGGED values of a CONNECTING level get
	 * identical geometry. box() takes coordinates in sixteenths of a block, so box(0, 0, 0, 16, 4,
	 * 16) is a slab a quarter of a block thick at the bottom.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			// The full unjoined pillar has a base slab at y 0 to 4 and a step at 4 to 7. Eight 2×2
			// posts fill y 7 to 9, then come a step at 9 to 12 and a cap slab at 12 to 16.
			if (state.getValue(CONNECTING) == 0) {
				VoxelShape shape = Shapes.empty();
				shape = Shapes.or(shape, box(0, 0, 0, 16, 4, 16));
				shape = Shapes.or(shape, box(2, 4, 2, 14, 7, 14));
				shape = Shapes.or(shape, box(0, 12, 0, 16, 16, 16));
				shape = Shapes.or(shape, box(2, 9, 2, 14, 12, 14));
				shape = Shapes.or(shape, box(4, 7, 2, 6, 9, 4));
				shape = Shapes.or(shape, box(10, 7, 2, 12, 9, 4));
				shape = Shapes.or(shape, box(10, 7, 12, 12, 9, 14));
				shape = Shapes.or(shape, box(4, 7, 12, 6, 9, 14));
				shape = Shapes.or(shape, box(12, 7, 4, 14, 9, 6));
				shape = Shapes.or(shape, box(12, 7, 10, 14, 9, 12));
				shape = Shapes.or(shape, box(2, 7, 10, 4, 9, 12));
				shape = Shapes.or(shape, box(2, 7, 4, 4, 9, 6));
				return shape;
			} else if (state.getValue(CONNECTING) == 1) {
				VoxelShape shape = Shapes.empty();
				shape = Shapes.or(shape, box(0, 0, 0, 16, 4, 16));
				shape = Shapes.or(shape, box(2, 4, 2, 14, 7, 14));
				shape = Shapes.or(shape, box(4, 7, 2, 6, 16, 4));
				shape = Shapes.or(shape, box(10, 7, 2, 12, 16, 4));
				shape = Shapes.or(shape, box(10, 7, 12, 12, 16, 14));
				shape = Shapes.or(shape, box(4, 7, 12, 6, 16, 14));
				shape = Shapes.or(shape, box(12, 7, 4, 14, 16, 6));
				shape = Shapes.or(shape, box(12, 7, 10, 14, 16, 12));
				shape = Shapes.or(shape, box(2, 7, 10, 4, 16, 12));
				shape = Shapes.or(shape, box(2, 7, 4, 4, 16, 6));
				return shape;
			} else if (state.getValue(CONNECTING) == 2) {
				VoxelShape shape = Shapes.empty();
				shape = Shapes.or(shape, box(4, 0, 2, 6, 16, 4));
				shape = Shapes.or(shape, box(10, 0, 2, 12, 16, 4));
				shape = Shapes.or(shape, box(10, 0, 12, 12, 16, 14));
				shape = Shapes.or(shape, box(4, 0, 12, 6, 16, 14));
				shape = Shapes.or(shape, box(12, 0, 4, 14, 16, 6));
				shape = Shapes.or(shape, box(12, 0, 10, 14, 16, 12));
				shape = Shapes.or(shape, box(2, 0, 10, 4, 16, 12));
				shape = Shapes.or(shape, box(2, 0, 4, 4, 16, 6));
				return shape;
			} else if (state.getValue(CONNECTING) == 3) {
				VoxelShape shape = Shapes.empty();
				shape = Shapes.or(shape, box(0, 12, 0, 16, 16, 16));
				shape = Shapes.or(shape, box(2, 9, 2, 14, 12, 14));
				shape = Shapes.or(shape, box(4, 0, 2, 6, 9, 4));
				shape = Shapes.or(shape, box(10, 0, 2, 12, 9, 4));
				shape = Shapes.or(shape, box(10, 0, 12, 12, 9, 14));
				shape = Shapes.or(shape, box(4, 0, 12, 6, 9, 14));
				shape = Shapes.or(shape, box(12, 0, 4, 14, 9, 6));
				shape = Shapes.or(shape, box(12, 0, 10, 14, 9, 12));
				shape = Shapes.or(shape, box(2, 0, 10, 4, 9, 12));
				shape = Shapes.or(shape, box(2, 0, 4, 4, 9, 6));
				return shape;
			}
			// Uses the same boxes as the CONNECTING 0 case and is returned when no branch above
			// returns.
			VoxelShape shape = Shapes.empty();
			shape = Shapes.or(shape, box(0, 0, 0, 16, 4, 16));
			shape = Shapes.or(shape, box(2, 4, 2, 14, 7, 14));
			shape = Shapes.or(shape, box(0, 12, 0, 16, 16, 16));
			shape = Shapes.or(shape, box(2, 9, 2, 14, 12, 14));
			shape = Shapes.or(shape, box(4, 7, 2, 6, 9, 4));
			shape = Shapes.or(shape, box(10, 7, 2, 12, 9, 4));
			shape = Shapes.or(shape, box(10, 7, 12, 12, 9, 14));
			shape = Shapes.or(shape, box(4, 7, 12, 6, 9, 14));
			shape = Shapes.or(shape, box(12, 7, 4, 14, 9, 6));
			shape = Shapes.or(shape, box(12, 7, 10, 14, 9, 12));
			shape = Shapes.or(shape, box(2, 7, 10, 4, 9, 12));
			shape = Shapes.or(shape, box(2, 7, 4, 4, 9, 6));
			return shape;
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// This is only a table lookup, so the shape does not depend on the world or position.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// The fluid state is empty only when WATERLOGGED is false, so a dry pillar lets skylight
		// pass and a wet one does not.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Light reduction is 0 when dry and 1 when water-logged, derived from the skylight check
		// above.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns an empty visual shape in every state, unlike the outline shape, which comes from
		// the table.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Reads the fluid at the target position before the block replaces it.
		FluidState fluidstate = context.getLevel().getFluidState(context.getClickedPos());
		// The check compares against the still-water type only. A flowing-water block has a
		// different fluid type, so placing into it gives WATERLOGGED false.
		boolean flag = fluidstate.getType() == Fluids.WATER;
		// Connection always starts at 0. Any joining is left to the procedure that onPlace calls
		// right afterwards.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// When wet, it returns a non-falling water source so the block behaves as holding still
		// water.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Schedules a water tick at the water's own delay so nearby water can flow in or out after
		// a neighbour changes. Without it, contained water would not react.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// The superclass handling runs first. The procedure then gets the integer coordinates of
		// this position.
		super.onPlace(blockstate, world, pos, oldState, moving);
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs again on every neighbour update, so the procedure sees changes above or below this
		// pillar.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
