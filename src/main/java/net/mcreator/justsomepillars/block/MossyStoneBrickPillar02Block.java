/*
 * Defines a waterloggable stone pillar block whose outline and collision shape follow an integer
 * CONNECTING state from 0 to 3. The block has eight states (four CONNECTING values times two
 * WATERLOGGED values), and each state's shape is built once at construction and stored in a map
 * that getShape reads. The block is placed with CONNECTING 0, and with WATERLOGGED set if the
 * target spot holds a water source. After that, ConnectingPillarsProcedure runs with the block's
 * coordinates whenever it is placed or a neighbour changes. Waterlogged states report a water
 * source and schedule water ticks as neighbours update.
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

public class MossyStoneBrickPillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Ranges over 0 to 3, and each value gets its own segment shape in makeShapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Filled in a field initializer, which Java runs after the Block super constructor has built
	 * stateDefinition, so getShapeForEachState already sees every state when this runs.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	public MossyStoneBrickPillar02Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops()

				.noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// The default state is CONNECTING 0 and dry; both properties must already be added in
		// createBlockStateDefinition, or setValue throws.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	// Precomputes the shape of every state; the CONNECTING value selects the pillar segment
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		ImmutableMap.Builder<BlockState, VoxelShape> builder = ImmutableMap.builder();
				getShapeForEachState(state -> {
					// Value 0 is a standalone piece, with coordinates in sixteenths of a block. It
					// has full-width slabs at y 0 to 4 and y 12 to 16, 12-wide collars inside
					// them, and a short shaft from y 7 to 9. The shaft is an 8 by 8 core ringed by
					// eight 2 by 2 ribs.
					if (state.getValue(CONNECTING) == 0) {
						return (Shapes.or(box(0, 0, 0, 16, 4, 16),
							box(2, 4, 2, 14, 7, 14),
							box(0, 12, 0, 16, 16, 16),
							box(2, 9, 2, 14, 12, 14),
							box(4, 7, 4, 12, 9, 12),
							box(4, 7, 2, 6, 9, 4),
							box(10, 7, 2, 12, 9, 4),
							box(10, 7, 12, 12, 9, 14),
							box(4, 7, 12, 6, 9, 14),
							box(12, 7, 4, 14, 9, 6),
							box(12, 7, 10, 14, 9, 12),
							box(2, 7, 10, 4, 9, 12),
							box(2, 7, 4, 4, 9, 6)));
					}
					// Value 1 is a base segment: it keeps the bottom slab and collar, and runs the
					// core and ribs up to y 16 so they meet the block above.
					if (state.getValue(CONNECTING) == 1) {
						return (Shapes.or(box(0, 0, 0, 16, 4, 16),
							box(2, 4, 2, 14, 7, 14),
							box(4, 7, 4, 12, 16, 12),
							box(4, 7, 2, 6, 16, 4),
							box(10, 7, 2, 12, 16, 4),
							box(10, 7, 12, 12, 16, 14),
							box(4, 7, 12, 6, 16, 14),
							box(12, 7, 4, 14, 16, 6),
							box(12, 7, 10, 14, 16, 12),
							box(2, 7, 10, 4, 16, 12),
							box(2, 7, 4, 4, 16, 6)));
					}
					// Value 2 is a middle segment, made only of the core and ribs at full height
					// from y 0 to 16.
					if (state.getValue(CONNECTING) == 2) {
						return (Shapes.or(box(4, 0, 4, 12, 16, 12),
							box(4, 0, 2, 6, 16, 4),
							box(10, 0, 2, 12, 16, 4),
							box(10, 0, 12, 12, 16, 14),
							box(4, 0, 12, 6, 16, 14),
							box(12, 0, 4, 14, 16, 6),
							box(12, 0, 10, 14, 16, 12),
							box(2, 0, 10, 4, 16, 12),
							box(2, 0, 4, 4, 16, 6)));
					}
					// Value 3 is a top segment: the core and ribs rise from y 0 to 9 into the
					// upper collar and slab.
					if (state.getValue(CONNECTING) == 3) {
						return (Shapes.or(box(0, 12, 0, 16, 16, 16),
							box(2, 9, 2, 14, 12, 14),
							box(4, 0, 4, 12, 9, 12),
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
						box(4, 7, 4, 12, 9, 12),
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
		// makeShapes put every state of this block into the map, so the lookup finds a shape for
		// each of them.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only when dry, so a waterlogged pillar stops skylight from passing straight down.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Dims light by 0 when dry and by 1 when waterlogged, following propagatesSkylightDown.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Registering both properties here is what makes eight states exist, 4 CONNECTING values
		// times 2 WATERLOGGED values.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Compares the fluid type with source water only, so placing the block into flowing water
		// leaves it dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING always starts at 0 here, whatever the neighbouring blocks are.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Waterlogged states report a non-falling water source, and dry states fall back to the
		// inherited fluid state.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos,
			BlockPos facingPos) {
		// Scheduling a water tick on each neighbour update lets the held water flow into any space
		// that opened up next to it.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called after the superclass handling, passing the position as separate x, y and z
		// integers.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs on every neighbour change, whichever block or direction triggered it.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
