/*
 * Defines a waterloggable stone pillar block whose shape follows an integer CONNECTING state from
 * 0 to 3. Its shaft is built only from eight thin ribs, leaving the centre open. Shapes for all
 * eight states are computed once at construction into a map that getShape reads. Placement sets
 * CONNECTING to 0 and sets WATERLOGGED from source water at the target spot.
 * ConnectingPillarsProcedure then runs with the block's coordinates on placement and on every
 * neighbour change, while waterlogged states keep scheduling water ticks.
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

public class MossyStoneBrickPillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Holds values 0 to 3, and makeShapes maps each value to a segment shape.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * As a field initializer it runs after the Block constructor has created stateDefinition, so
	 * every state can be enumerated at that point.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	public MossyStoneBrickPillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops()

				.noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// Dry and CONNECTING 0 by default; this relies on both properties having been registered
		// in createBlockStateDefinition.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	// Precomputes the shape of every state; the CONNECTING value selects the pillar segment
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		ImmutableMap.Builder<BlockState, VoxelShape> builder = ImmutableMap.builder();
				getShapeForEachState(state -> {
					// Value 0 is a standalone piece, measured in sixteenths of a block. It has
					// slabs at y 0 to 4 and 12 to 16, collars at y 4 to 7 and 9 to 12, and eight 2
					// by 2 ribs between y 7 and 9. Two ribs sit on each side, for example x 4 to 6
					// and 10 to 12 along the z 2 to 4 face, with no centre core.
					if (state.getValue(CONNECTING) == 0) {
						return (Shapes.or(box(0, 0, 0, 16, 4, 16),
							box(2, 4, 2, 14, 7, 14),
							box(0, 12, 0, 16, 16, 16),
							box(2, 9, 2, 14, 12, 14),
							box(4, 7, 2, 6, 9, 4),
							box(10, 7, 2, 12, 9, 4),
							box(10, 7, 12, 12, 9, 14),
							box(4, 7, 12, 6, 9, 14),
							box(12, 7, 4, 14, 9, 6),
							box(12, 7, 10, 14, 9, 12),
							box(2, 7, 10, 4, 9, 12),
							box(2, 7, 4, 4, 9, 6)));
					}
					// Value 1 is a base segment: it has the bottom slab and collar, with the ribs
					// extended to y 16 to join the block above.
					if (state.getValue(CONNECTING) == 1) {
						return (Shapes.or(box(0, 0, 0, 16, 4, 16),
							box(2, 4, 2, 14, 7, 14),
							box(4, 7, 2, 6, 16, 4),
							box(10, 7, 2, 12, 16, 4),
							box(10, 7, 12, 12, 16, 14),
							box(4, 7, 12, 6, 16, 14),
							box(12, 7, 4, 14, 16, 6),
							box(12, 7, 10, 14, 16, 12),
							box(2, 7, 10, 4, 16, 12),
							box(2, 7, 4, 4, 16, 6)));
					}
					// Value 2 is a middle segment made of eight full-height ribs only, so the
					// space from x and z 6 to 10 has no collision.
					if (state.getValue(CONNECTING) == 2) {
						return (Shapes.or(box(4, 0, 2, 6, 16, 4),
							box(10, 0, 2, 12, 16, 4),
							box(10, 0, 12, 12, 16, 14),
							box(4, 0, 12, 6, 16, 14),
							box(12, 0, 4, 14, 16, 6),
							box(12, 0, 10, 14, 16, 12),
							box(2, 0, 10, 4, 16, 12),
							box(2, 0, 4, 4, 16, 6)));
					}
					// Value 3 is a top segment: ribs from y 0 to 9 support the upper collar and
					// slab.
					if (state.getValue(CONNECTING) == 3) {
						return (Shapes.or(box(0, 12, 0, 16, 16, 16),
							box(2, 9, 2, 14, 12, 14),
							box(4, 0, 2, 6, 9, 4),
							box(10, 0, 2, 12, 9, 4),
							box(10, 0, 12, 12, 9, 14),
							box(4, 0, 12, 6, 9, 14),
							box(12, 0, 4, 14, 9, 6),
							box(12, 0, 10, 14, 9, 12),
							box(2, 0, 10, 4, 9, 12),
							box(2, 0, 4, 4, 9, 6)));
					}
					return (Shapes.or(box(0, 0, 0, 16, 4, 16),
						box(2, 4, 2, 14, 7, 14),
						box(0, 12, 0, 16, 16, 16),
						box(2, 9, 2, 14, 12, 14),
						box(4, 7, 2, 6, 9, 4),
						box(10, 7, 2, 12, 9, 4),
						box(10, 7, 12, 12, 9, 14),
						box(4, 7, 12, 6, 9, 14),
						box(12, 7, 4, 14, 9, 6),
						box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12),
						box(2, 7, 4, 4, 9, 6)));
				}).forEach(builder::put);
		return builder.build();
	}

	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// makeShapes filled this map for every state of this block, so the lookup finds a shape
		// for each of them.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// False once waterlogged, because the fluid state is then no longer empty.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 when skylight passes through and 1 when the block is waterlogged.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// These two properties define the eight possible states that makeShapes iterates over.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only a water source matches Fluids.WATER, so flowing water does not waterlog the placed
		// block.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING is set to 0 at placement regardless of what surrounds the block.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Reports a still water source when waterlogged, otherwise the inherited fluid state.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos,
			BlockPos facingPos) {
		// A water tick scheduled on each neighbour update lets the contained water spread when an
		// adjacent space changes.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called once the superclass placement handling is done, with the position split into
		// integer coordinates.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Called for every neighbour change, after the superclass handling.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
