/*
 * Defines a waterloggable decorative pillar block whose outline takes one of four forms, chosen by
 * the integer state property CONNECTING (0 to 3). The outline for every state is built once in the
 * constructor and cached in a map, so getShape is a plain lookup. Placement always starts at
 * CONNECTING 0 and sets WATERLOGGED from the water at the clicked spot. After that,
 * ConnectingPillarsProcedure runs with the block's coordinates on placement and on every neighbour
 * change. WATERLOGGED alone decides the fluid state, skylight passing and light blocking.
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

public class LightBlueTerracottaPillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * A range of 0 to 3 gives four values for each WATERLOGGED value, so eight states in all, and
	 * each needs its own entry in the shape map.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public LightBlueTerracottaPillar03Block() {
		// Hardness is 1.25 and blast resistance 4.2. noOcclusion keeps neighbouring faces drawn
		// behind the gaps between the posts, and the lambda makes the block never conduct
		// redstone.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_LIGHT_BLUE).strength(1.25F, 4.2f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// Both properties need defaults here because createBlockStateDefinition adds them;
		// CONNECTING 0 is the form with both the base and the top cap.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// getShapeForEachState calls the lambda once for every state in the state definition, so
		// all eight shapes exist before getShape can be called.
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			// Box coordinates are in sixteenths of a block. State 0 has a full base slab from 0 to
			// 4, a 12x12 step from 4 to 7, a matching step from 9 to 12 under a full top slab from
			// 12 to 16, and eight 2x2 posts that bridge only the gap from 7 to 9.
			if (state.getValue(CONNECTING) == 0) {
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] { box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4),
						box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
						box(2, 7, 4, 4, 9, 6) });
			} else if (state.getValue(CONNECTING) == 1) {
				// State 1 keeps the base and the lower step and drops the top parts, so the eight
				// posts rise from 7 all the way to the top face at 16.
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] { box(2, 4, 2, 14, 7, 14), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14),
						box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6) });
			} else if (state.getValue(CONNECTING) == 2) {
				// State 2 is only the eight posts, each running the full height from 0 to 16 with
				// no slabs.
				return Shapes.or(box(4, 0, 2, 6, 16, 4), new VoxelShape[] { box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6) });
			} else if (state.getValue(CONNECTING) == 3) {
				// State 3 mirrors state 1: it keeps the top slab and upper step, and the posts run
				// down from 9 to the bottom face at 0.
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[] { box(2, 9, 2, 14, 12, 14), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14),
						box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6) });
			}
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] { box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4),
					box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
					box(2, 7, 4, 4, 9, 6) });
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// Every state of this block was precomputed, so the lookup finds a shape for any state it
		// is given.
		return this.shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// This is true only when the block is dry; a waterlogged pillar reports a non-empty fluid,
		// which stops skylight passing straight down.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Following the skylight check above, a dry pillar dims light by 0 and a waterlogged one
		// by 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The visual shape is empty in every state, separate from the cached outline that getShape
		// returns.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// setValue throws for a property the state definition lacks, so both properties must be
		// registered here.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Fluids.WATER is the source fluid, so flowing water at the clicked position leaves the
		// block dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING always starts at 0 here, before onPlace runs the connecting procedure.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged pillar holds a still water source (falling set to false); otherwise the
		// block's default, empty fluid is used.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Scheduling a water tick at this position lets the held water react to the neighbour
			// that changed.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The super call runs first, so the procedure sees the block already placed at pos.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// This runs on every neighbour update from any side, so the procedure is called again each
		// time something around the pillar changes.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
