/*
 * A terracotta pillar block whose outline changes with a four-value CONNECTING property, and which
 * can also hold source water. Every state's shape is built once into a map when the block is
 * constructed, and getShape only looks it up. CONNECTING starts at 0 on placement. Placement and
 * every neighbour change hand the block's coordinates to ConnectingPillarsProcedure, after the
 * base class has run. The WATERLOGGED flag drives the reported fluid, the light and skylight
 * behaviour, and the water ticks scheduled on shape updates.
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

public class TerracottaPillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Values 0 to 3 select one of four outlines. Together with WATERLOGGED this gives 4 × 2 = 8
	 * states, each with its own entry in the shapes map.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * This field initializer runs right after super() returns, before registerDefaultState. The
	 * state definition, and so every possible state, already exists from Block's constructor, so
	 * makeShapes can walk all states here.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	public TerracottaPillar02Block() {
		// Hardness is 1.25 and blast resistance 4.2, and drops need the right tool. noOcclusion
		// and the false redstone-conductor test keep the partial shape from acting as a full solid
		// cube.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(1.25f, 4.2f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	/**
	 * Maps each state to a union of boxes in sixteenth-of-a-block units. Only CONNECTING is read,
	 * so the dry and waterlogged variants of a value share one shape.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(blockstate -> {
			// Value 0 is a closed segment: a full-width slab at y 0–4 and at y 12–16, a 12-wide
			// collar under the top slab and over the bottom slab, and a short 8×8 core with eight
			// 2×2 ribs at y 7–9.
			if ((blockstate.getValue(CONNECTING)) == 0)
				return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0),
						box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 7.0, 4.0, 12.0, 9.0, 12.0), box(4.0, 7.0, 2.0, 6.0, 9.0, 4.0), box(10.0, 7.0, 2.0, 12.0, 9.0, 4.0),
						box(10.0, 7.0, 12.0, 12.0, 9.0, 14.0), box(4.0, 7.0, 12.0, 6.0, 9.0, 14.0), box(12.0, 7.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 9.0, 12.0),
						box(2.0, 7.0, 10.0, 4.0, 9.0, 12.0), box(2.0, 7.0, 4.0, 4.0, 9.0, 6.0));
			// Value 1 keeps the bottom slab and collar, but the core and ribs run from y 7 up to
			// 16, leaving the top face open.
			if ((blockstate.getValue(CONNECTING)) == 1)
				return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(4.0, 7.0, 4.0, 12.0, 16.0, 12.0),
						box(4.0, 7.0, 2.0, 6.0, 16.0, 4.0), box(10.0, 7.0, 2.0, 12.0, 16.0, 4.0), box(10.0, 7.0, 12.0, 12.0, 16.0, 14.0),
						box(4.0, 7.0, 12.0, 6.0, 16.0, 14.0), box(12.0, 7.0, 4.0, 14.0, 16.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 16.0, 12.0),
						box(2.0, 7.0, 10.0, 4.0, 16.0, 12.0), box(2.0, 7.0, 4.0, 4.0, 16.0, 6.0));
			// Value 2 has no slabs; the core and ribs span the full height, 0 to 16.
			if ((blockstate.getValue(CONNECTING)) == 2)
				return Shapes.or(box(4.0, 0.0, 4.0, 12.0, 16.0, 12.0), box(4.0, 0.0, 2.0, 6.0, 16.0, 4.0), box(10.0, 0.0, 2.0, 12.0, 16.0, 4.0),
						box(10.0, 0.0, 12.0, 12.0, 16.0, 14.0), box(4.0, 0.0, 12.0, 6.0, 16.0, 14.0), box(12.0, 0.0, 4.0, 14.0, 16.0, 6.0),
						box(12.0, 0.0, 10.0, 14.0, 16.0, 12.0), box(2.0, 0.0, 10.0, 4.0, 16.0, 12.0), box(2.0, 0.0, 4.0, 4.0, 16.0, 6.0));
			// Value 3 mirrors value 1: the top slab and collar stay, and the core and ribs run
			// from y 0 to 9.
			if ((blockstate.getValue(CONNECTING)) == 3)
				return Shapes.or(box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0), box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 0.0, 4.0, 12.0, 9.0, 12.0),
						box(4.0, 0.0, 2.0, 6.0, 9.0, 4.0), box(10.0, 0.0, 2.0, 12.0, 9.0, 4.0), box(10.0, 0.0, 12.0, 12.0, 9.0, 14.0), box(4.0, 0.0, 12.0, 6.0, 9.0, 14.0),
						box(12.0, 0.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 0.0, 10.0, 14.0, 9.0, 12.0), box(2.0, 0.0, 10.0, 4.0, 9.0, 12.0), box(2.0, 0.0, 4.0, 4.0, 9.0, 6.0));
			// Gives the same boxes as value 0.
			return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0),
					box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 7.0, 4.0, 12.0, 9.0, 12.0), box(4.0, 7.0, 2.0, 6.0, 9.0, 4.0), box(10.0, 7.0, 2.0, 12.0, 9.0, 4.0),
					box(10.0, 7.0, 12.0, 12.0, 9.0, 14.0), box(4.0, 7.0, 12.0, 6.0, 9.0, 14.0), box(12.0, 7.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 9.0, 12.0),
					box(2.0, 7.0, 10.0, 4.0, 9.0, 12.0), box(2.0, 7.0, 4.0, 4.0, 9.0, 6.0));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The map holds every registered state of this block, so the lookup finds an entry for any
		// state of this block.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState blockstate, BlockGetter blockAccess, BlockPos pos) {
		// Only a dry state, whose fluid is empty, lets skylight pass straight down.
		return blockstate.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState blockState, BlockGetter worldIn, BlockPos pos) {
		// Dry blocks absorb no light. Waterlogged ones absorb 1, like water.
		return this.propagatesSkylightDown(blockState, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The visual shape is empty for every state and does not follow the outline from getShape.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be added here, or the setValue calls in the constructor and in
		// placement would fail on an unknown property.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		Level world = context.getLevel();
		// Only source water matches Fluids.WATER, so a pillar placed into flowing water gets
		// WATERLOGGED false.
		boolean flag = world.getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context)
				.setValue(CONNECTING, 0)
				.setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Reports a still source block when waterlogged, so the water stays in place and can
		// spread from here.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Schedules a water tick so the held water reacts to the neighbour change. The
			// returned state comes unchanged from the base class, so CONNECTING is not altered
			// here.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the base placement logic, using the coordinates of this block's position.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Repeats the procedure call on every neighbour update, using this block's position, not
		// the neighbour's.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
