/*
 * Defines a pillar block that can hold water, with an outline shape picked per block state by a
 * "connecting" value from 0 to 3. All shapes are built once and looked up later. Each shape has a
 * solid 8×8 core between the posts. Placed blocks start at connecting 0, with waterlogged set from
 * water at the clicked spot. Placement and every neighbor change then pass the block's coordinates
 * to ConnectingPillarsProcedure.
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

public class MagentaConcretePillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Filled by getShapeForEachState after the Block constructor has defined all states from
	 * CONNECTING and WATERLOGGED. Both are static, so they exist before that constructor calls
	 * createBlockStateDefinition.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	public MagentaConcretePillar02Block() {
		// A single strength value sets both hardness and blast resistance to 1.8. noOcclusion
		// stops neighboring faces from being culled against this partial shape.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_MAGENTA).strength(1.8F).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	/**
	 * Sizes are in sixteenths of a block. For value 0 the middle band (y 7–9) holds a 4–12 core
	 * plus eight 2×2 posts, between a base slab with a neck and a cap with a neck.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> {
			if (state.getValue(CONNECTING) == 0) {
				return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0),
						box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 7.0, 4.0, 12.0, 9.0, 12.0), box(4.0, 7.0, 2.0, 6.0, 9.0, 4.0),
						box(10.0, 7.0, 2.0, 12.0, 9.0, 4.0), box(10.0, 7.0, 12.0, 12.0, 9.0, 14.0), box(4.0, 7.0, 12.0, 6.0, 9.0, 14.0),
						box(12.0, 7.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 9.0, 12.0), box(2.0, 7.0, 10.0, 4.0, 9.0, 12.0),
						box(2.0, 7.0, 4.0, 4.0, 9.0, 6.0));
			} else if (state.getValue(CONNECTING) == 1) {
				// Value 1 drops the cap: the core and posts rise from y 7 to the top face at 16.
				return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(4.0, 7.0, 4.0, 12.0, 16.0, 12.0),
						box(4.0, 7.0, 2.0, 6.0, 16.0, 4.0), box(10.0, 7.0, 2.0, 12.0, 16.0, 4.0), box(10.0, 7.0, 12.0, 12.0, 16.0, 14.0),
						box(4.0, 7.0, 12.0, 6.0, 16.0, 14.0), box(12.0, 7.0, 4.0, 14.0, 16.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 16.0, 12.0),
						box(2.0, 7.0, 10.0, 4.0, 16.0, 12.0), box(2.0, 7.0, 4.0, 4.0, 16.0, 6.0));
			} else if (state.getValue(CONNECTING) == 2) {
				// Value 2 is only the core and posts, running the full height from 0 to 16, with
				// no slab at either end.
				return Shapes.or(box(4.0, 0.0, 4.0, 12.0, 16.0, 12.0), box(4.0, 0.0, 2.0, 6.0, 16.0, 4.0), box(10.0, 0.0, 2.0, 12.0, 16.0, 4.0),
						box(10.0, 0.0, 12.0, 12.0, 16.0, 14.0), box(4.0, 0.0, 12.0, 6.0, 16.0, 14.0), box(12.0, 0.0, 4.0, 14.0, 16.0, 6.0),
						box(12.0, 0.0, 10.0, 14.0, 16.0, 12.0), box(2.0, 0.0, 10.0, 4.0, 16.0, 12.0), box(2.0, 0.0, 4.0, 4.0, 16.0, 6.0));
			} else if (state.getValue(CONNECTING) == 3) {
				// Value 3 keeps the cap and its neck, and the core and posts reach down from y 9
				// to the bottom at 0.
				return Shapes.or(box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0), box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 0.0, 4.0, 12.0, 9.0, 12.0),
						box(4.0, 0.0, 2.0, 6.0, 9.0, 4.0), box(10.0, 0.0, 2.0, 12.0, 9.0, 4.0), box(10.0, 0.0, 12.0, 12.0, 9.0, 14.0),
						box(4.0, 0.0, 12.0, 6.0, 9.0, 14.0), box(12.0, 0.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 0.0, 10.0, 14.0, 9.0, 12.0),
						box(2.0, 0.0, 10.0, 4.0, 9.0, 12.0), box(2.0, 0.0, 4.0, 4.0, 9.0, 6.0));
			}
			// Needed so the lambda returns on every path; the shape is the same as for value 0.
			return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0),
					box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 7.0, 4.0, 12.0, 9.0, 12.0), box(4.0, 7.0, 2.0, 6.0, 9.0, 4.0),
					box(10.0, 7.0, 2.0, 12.0, 9.0, 4.0), box(10.0, 7.0, 12.0, 12.0, 9.0, 14.0), box(4.0, 7.0, 12.0, 6.0, 9.0, 14.0),
					box(12.0, 7.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 9.0, 12.0), box(2.0, 7.0, 10.0, 4.0, 9.0, 12.0),
					box(2.0, 7.0, 4.0, 4.0, 9.0, 6.0));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The map was built over every possible state, so any state this block can be in has an
		// entry.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// False as soon as the state carries water, which makes getLightBlock return 1 instead of
		// 0.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Gives an empty visual shape whatever the connecting value, unlike the shape returned by
		// getShape.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// The super call comes first so the base builder setup runs before both properties are
		// added; placement and the default state rely on both properties.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Compares against the source water type, so a flowing water position gives false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Any connecting value is overwritten with 0 here, whatever the base method returned.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Without this tick, water held in the block would not flow on into spaces opened next
			// to it.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called after the base onPlace so the new state is already set at pos.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs on every neighbor change, whichever block changed and wherever it is.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
