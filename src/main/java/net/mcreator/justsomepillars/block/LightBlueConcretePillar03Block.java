/*
 * Defines a waterloggable light blue concrete pillar block whose outline depends on a four-valued
 * CONNECTING state. The outline shapes are all built once in the constructor and then looked up
 * per state, so getShape does no geometry work at query time. Placement always starts at
 * CONNECTING 0 and records whether the clicked spot held still water. onPlace and neighborChanged
 * then pass the block's coordinates to ConnectingPillarsProcedure; nothing in this class sets
 * CONNECTING above 0.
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

public class LightBlueConcretePillar03Block extends Block implements SimpleWaterloggedBlock {
	/**
	 * Reuses the vanilla waterlogged property, which the SimpleWaterloggedBlock default methods
	 * for taking and placing water read and write.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Values 0 to 3 pick one of four outlines in makeShapes; with the two waterlogged values this
	 * gives 8 states, each with its own cached shape.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);

	/**
	 * Per-state outline cache filled once in the constructor, keyed by every state of this block.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	/**
	 * Builds one VoxelShape per state by joining boxes measured in sixteenths of a block. At 0 the
	 * pillar has a full-width base from y 0 to 4, a 12-wide plinth up to y 7, eight 2x2 posts from
	 * y 7 to 9, a 12-wide collar from 9 to 12 and a full cap from 12 to 16.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> {
			if ((state.getValue(CONNECTING)) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
						box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
			// State 1 keeps the base and plinth but runs the posts up to y 16, leaving the top
			// open.
			if ((state.getValue(CONNECTING)) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14),
						box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)});
			// State 2 is posts only, each full height; for example, the post at x 4–6, z 2–4 spans
			// y 0 to 16.
			if ((state.getValue(CONNECTING)) == 2)
				return Shapes.or(box(4, 0, 2, 6, 16, 4), new VoxelShape[]{box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)});
			// State 3 mirrors state 1: the posts rise from y 0 to 9 under the collar and the full
			// cap.
			if ((state.getValue(CONNECTING)) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[]{box(2, 9, 2, 14, 12, 14), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14),
						box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)});
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
					box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
		});
	}

	public LightBlueConcretePillar03Block() {
		// A single strength value sets both hardness and blast resistance to 1.8. The false
		// redstone-conductor test keeps this partial block from carrying redstone power.
		super(BlockBehaviour.Properties.of().strength(1.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false)
				.instrument(NoteBlockInstrument.BASEDRUM).mapColor(MapColor.COLOR_LIGHT_BLUE));
		// Must run after super, because getShapeForEachState walks the state definition that the
		// Block constructor builds through createBlockStateDefinition.
		this.shapes = makeShapes();
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The lookup cannot miss, since the map was filled from every state this block can take.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// Skylight passes only while the state holds no fluid, that is, while it is not
		// waterlogged.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 when dry and 1 when waterlogged, so water inside the pillar dims light by one
		// level.
		if (propagatesSkylightDown(state, worldIn, pos))
			return 0;
		return 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here; otherwise getValue and setValue on them throw
		// for this block's states.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only still water counts: flowing water has the type Fluids.FLOWING_WATER, so placing the
		// block into a current leaves WATERLOGGED false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged pillar reports a still water source to the fluid system.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Schedules a water tick so that water next to a waterlogged pillar reacts to the
			// neighbour change.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos blockpos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, blockpos, oldState, moving);
		// Runs after the superclass hook and passes raw coordinates rather than the BlockPos.
		ConnectingPillarsProcedure.execute(world, blockpos.getX(), blockpos.getY(), blockpos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos blockpos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, blockpos, neighborBlock, fromPos, moving);
		// Calls the same procedure on every neighbour update, so it runs again each time something
		// next to the pillar changes.
		ConnectingPillarsProcedure.execute(world, blockpos.getX(), blockpos.getY(), blockpos.getZ());
	}
}
