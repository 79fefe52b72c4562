/*
 * Defines a light gray terracotta pillar block whose hitbox depends on a connection value from 0
 * to 3 and which can hold still water. One VoxelShape per block state is computed and cached when
 * the block is constructed, and getShape then only looks it up. Placement and every neighbour
 * update hand the block's integer coordinates to ConnectingPillarsProcedure; nothing in this class
 * sets CONNECTING to anything but 0. WATERLOGGED drives getFluidState, which in turn drives the
 * skylight and light-blocking answers, and updateShape keeps held water ticking.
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
 * SimpleWaterloggedBlock provides bucket placing and pickup of water through the WATERLOGGED
 * property, so this class only has to declare it and report the fluid.
 */
public class LightGrayTerracottaPillar03Block extends Block implements SimpleWaterloggedBlock {

	/**
	 * Both properties are static because Block's constructor calls createBlockStateDefinition
	 * before any instance field of this class exists.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	// 0: single, 1: bottom, 2: middle, 3: top of a stacked pillar
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Java runs this field initializer after Block's constructor returns, when stateDefinition
	 * already holds CONNECTING and WATERLOGGED. The map therefore has 8 entries (4 connection
	 * values times 2 waterlogged values), and the two waterlogged variants of a value share one
	 * shape.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// getShapeForEachState calls the lambda once per state and collects the results. All
		// coordinates are in sixteenths of a block, so box(0, 0, 0, 16, 4, 16) is the full
		// footprint, a quarter block tall.
		return getShapeForEachState(blockState -> {
			// Single pillar: full-width base (y 0–4) and cap (y 12–16), each with a 12×12 step (x
			// and z 2–14) toward the middle. The two halves are joined only by eight 2×2 posts in
			// the gap y 7–9.
			if (blockState.getValue(CONNECTING) == 0) {
				return Shapes.or(net.minecraft.world.level.block.Block.box(0.0D, 0, 0.0D, 16.0D, 4.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D),
						net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D),
						net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D));
			} else if (blockState.getValue(CONNECTING) == 1) {
				// Bottom piece: the base and lower step stay, and the eight posts run from y 7 to
				// the top face at 16 so they meet the block above.
				return Shapes.or(net.minecraft.world.level.block.Block.box(0.0D, 0, 0.0D, 16.0D, 4.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 2.0D, 6.0D, 16.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 2.0D, 12.0D, 16.0D, 4.0D),
						net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 12.0D, 12.0D, 16.0D, 14.0D), net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 12.0D, 6.0D, 16.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 4.0D, 14.0D, 16.0D, 6.0D), net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 10.0D, 14.0D, 16.0D, 12.0D),
						net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 10.0D, 4.0D, 16.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 4.0D, 4.0D, 16.0D, 6.0D));
			} else if (blockState.getValue(CONNECTING) == 2) {
				// Middle piece: no slabs, only the eight posts from 0 to 16. The square x and z
				// 4–12 inside the posts holds no box.
				return Shapes.or(net.minecraft.world.level.block.Block.box(4.0D, 0, 2.0D, 6.0D, 16.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 0, 2.0D, 12.0D, 16.0D, 4.0D),
						net.minecraft.world.level.block.Block.box(10.0D, 0, 12.0D, 12.0D, 16.0D, 14.0D), net.minecraft.world.level.block.Block.box(4.0D, 0, 12.0D, 6.0D, 16.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(12.0D, 0, 4.0D, 14.0D, 16.0D, 6.0D), net.minecraft.world.level.block.Block.box(12.0D, 0, 10.0D, 14.0D, 16.0D, 12.0D),
						net.minecraft.world.level.block.Block.box(2.0D, 0, 10.0D, 4.0D, 16.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 0, 4.0D, 4.0D, 16.0D, 6.0D));
			} else if (blockState.getValue(CONNECTING) == 3) {
				// Top piece: the mirror of the bottom piece, keeping the cap and upper step while
				// the posts rise from 0 to 9.
				return Shapes.or(net.minecraft.world.level.block.Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 0, 2.0D, 6.0D, 9.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 0, 2.0D, 12.0D, 9.0D, 4.0D),
						net.minecraft.world.level.block.Block.box(10.0D, 0, 12.0D, 12.0D, 9.0D, 14.0D), net.minecraft.world.level.block.Block.box(4.0D, 0, 12.0D, 6.0D, 9.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(12.0D, 0, 4.0D, 14.0D, 9.0D, 6.0D), net.minecraft.world.level.block.Block.box(12.0D, 0, 10.0D, 14.0D, 9.0D, 12.0D),
						net.minecraft.world.level.block.Block.box(2.0D, 0, 10.0D, 4.0D, 9.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 0, 4.0D, 4.0D, 9.0D, 6.0D));
			}
			return Shapes.or(net.minecraft.world.level.block.Block.box(0.0D, 0, 0.0D, 16.0D, 4.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D),
					net.minecraft.world.level.block.Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D),
					net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D),
					net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D),
					net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D),
					net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D));
		});
	}

	public LightGrayTerracottaPillar03Block() {
		// strength(1.25f, 4.2f) sets hardness 1.25 and explosion resistance 4.2. noOcclusion is
		// needed because no shape fills the cube, so neighbours must still draw the faces behind
		// it.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_LIGHT_GRAY).strength(1.25f, 4.2f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false)
				.instrument(NoteBlockInstrument.BASEDRUM));
		// A new block starts as a dry single pillar.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// Every state of this block is a key in the cached map, so this lookup never misses and
		// allocates nothing per call.
		return shapes.get(state);
	}

	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// This is true exactly when the block is dry, because getFluidState below returns an empty
		// fluid unless WATERLOGGED is set.
		return state.getFluidState().isEmpty();
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// A dry pillar blocks no light (0); a waterlogged one dims light by 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The visual shape is empty for every state, independent of the outline that getShape
		// supplies.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here. setValue in the constructor and in
		// getStateForPlacement would throw for a property the definition lacks.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only the still source type matches Fluids.WATER. Flowing water reports FLOWING_WATER, so
		// a pillar placed into a current stays dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING is reset to 0 on every placement; onPlace then runs the procedure for the new
		// position.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// getSource(false) gives a still, non-falling source, so a waterlogged pillar counts as a
		// full water block for fluid logic.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Scheduling a water tick on any neighbour shape change lets the held water flow into
			// space that has just opened next to it.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		// The state is returned unchanged here; connection values are not recomputed in this
		// method.
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The superclass runs first, and the procedure then receives plain x, y and z ints rather
		// than the BlockPos.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// This fires on every neighbour update, so a pillar added or removed above or below
		// re-runs the procedure at this position.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
