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
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

/**
 * Pillar segment whose outline depends on CONNECTING: 0 single, 1 bottom, 2 middle, 3 top of a
 * stacked pillar. The value is set by ConnectingPillarsProcedure, not by the player. Also carries
 * the standard waterlogged flag. The pillar classes that have no outline of their own extend this
 * one with their properties and whether their outline has the central core.
 */
public class ConnectingPillarBlock extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Only 0 to 3 are valid values; passing any other value to setValue throws.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * The eight 2x2 posts set in from the edges, as x1, z1, x2, z2 in sixteenths.
	 */
	private static final double[][] POSTS = {{4, 2, 6, 4}, {10, 2, 12, 4}, {10, 12, 12, 14}, {4, 12, 6, 14}, {12, 4, 14, 6}, {12, 10, 14, 12}, {2, 10, 4, 12}, {2, 4, 4, 6}};
	/**
	 * Holds one shape per block state and is built once in the constructor. The dry and
	 * waterlogged states with the same CONNECTING value get the same outline.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	/**
	 * With core, the outline has the 8x8 central core of the 02 pillars between the posts; without
	 * it, only the posts, as the 03 pillars have.
	 */
	public ConnectingPillarBlock(BlockBehaviour.Properties properties, boolean core) {
		super(properties);
		// Placement starts at 0, the capped-both-ends outline, and dry.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		shapes = makeShapes(core);
	}

	/**
	 * Coordinates are in sixteenths of a block. 0 has a 4-high base slab with a step to y=7 and a
	 * 4-high top slab with a step from y=9, the posts bridging 7 to 9. 1 keeps only the base, with
	 * the posts running to y=16. 2 is bare posts from 0 to 16. 3 keeps only the top, with the posts
	 * rising from y=0.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes(boolean core) {
		return getShapeForEachState(state -> {
			int connecting = state.getValue(CONNECTING);
			boolean base = connecting == 0 || connecting == 1;
			boolean cap = connecting == 0 || connecting == 3;
			// For 1, the posts and core span y=7 to 16 and meet the base step at 7. For 2 they
			// span the full 0 to 16. For 0 they span only 7 to 9.
			double from = base ? 7 : 0;
			double to = cap ? 9 : 16;
			// Without the core the union starts empty, so the posts alone form the middle section.
			VoxelShape shape = core ? box(4, from, 4, 12, to, 12) : Shapes.empty();
			for (double[] post : POSTS)
				shape = Shapes.or(shape, box(post[0], from, post[1], post[2], to, post[3]));
			if (base)
				shape = Shapes.or(shape, box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14));
			if (cap)
				shape = Shapes.or(shape, box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14));
			return shape;
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// This is also the collision shape, since getCollisionShape is not overridden here.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// Skylight passes through only while the block is dry.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// 0 when dry and 1 when waterlogged.
		return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		// This runs from the Block constructor before registerDefaultState, so both properties
		// already exist when the default state is set.
		super.createBlockStateDefinition(builder);
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only water at the clicked spot waterlogs the block; any other fluid leaves it dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// ConnectingPillarsProcedure in onPlace then corrects CONNECTING from the neighbours.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged pillar reports a still water source, which is the fluid that updateShape
		// keeps scheduling ticks for.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// The contained water is re-ticked on each neighbour change so it can spread.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// Super runs first, so the new state is in place before the procedure reads this position.
		// This runs on every placement, including moves.
		super.onPlace(blockstate, world, pos, oldState, moving);
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	/**
	 * Every neighbour change, including horizontal ones, reruns the procedure on this position.
	 */
	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Stacks re-link when pillars above or below change.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
