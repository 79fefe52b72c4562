/*
 * Defines a waterloggable light blue terracotta pillar block with four outlines, chosen by a
 * CONNECTING value from 0 to 3. The outlines are computed once per state in the constructor and
 * served from a map. They differ from the concrete pillar's by a solid 8x8 core between the posts.
 * A newly placed block starts at CONNECTING 0 and is waterlogged only when placed into still
 * water. Its placement and neighbour hooks hand its coordinates to ConnectingPillarsProcedure.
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

public class LightBlueTerracottaPillar02Block extends Block implements SimpleWaterloggedBlock {
	/**
	 * Uses the vanilla waterlogged property, so the SimpleWaterloggedBlock defaults for filling
	 * and draining work on the same flag.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Four values, 0 to 3, each mapped to its own outline in makeShapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);

	/**
	 * Holds one outline for each of the 8 states (4 CONNECTING values times 2 waterlogged values).
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	/**
	 * Joins boxes in sixteenths of a block into one shape per state. At 0 there is a full base
	 * from y 0 to 4, a plinth to y 7, a solid core from x 4 to 12 and z 4 to 12 between y 7 and 9,
	 * ringed by eight 2x2 posts, then a collar from 9 to 12 and a full cap to 16.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> {
			if ((state.getValue(CONNECTING)) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4),
						box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
			// State 1 keeps the base and plinth, while the core and posts continue up to y 16.
			if ((state.getValue(CONNECTING)) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(4, 7, 4, 12, 16, 12), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14),
						box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)});
			// State 2 is the core plus posts alone, all running from y 0 to 16 with no base or
			// cap.
			if ((state.getValue(CONNECTING)) == 2)
				return Shapes.or(box(4, 0, 4, 12, 16, 12), new VoxelShape[]{box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)});
			// State 3 is the reverse of state 1: the core and posts run from y 0 to 9 under the
			// collar and cap.
			if ((state.getValue(CONNECTING)) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[]{box(2, 9, 2, 14, 12, 14), box(4, 0, 4, 12, 9, 12), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14),
						box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)});
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4),
					box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
		});
	}

	public LightBlueTerracottaPillar02Block() {
		// Hardness 1.25 with a separate blast resistance of 4.2; the false redstone-conductor test
		// stops the block from passing redstone power.
		super(BlockBehaviour.Properties.of().strength(1.25f, 4.2f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false)
				.instrument(NoteBlockInstrument.BASEDRUM).mapColor(MapColor.TERRACOTTA_LIGHT_BLUE));
		// Placed after super because the state definition that getShapeForEachState iterates only
		// exists once the Block constructor has run.
		this.shapes = makeShapes();
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state has an entry, so this lookup always finds a shape.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only when the state carries no fluid; a waterlogged pillar stops skylight from
		// passing straight down.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Dry pillars block no light, and waterlogged ones block one level.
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
		// Registering both properties is what lets the shape builder and placement code read and
		// set them.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Compares against the still-water type, so flowing water at the clicked position gives
		// false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// When waterlogged, the pillar reports non-falling source water; otherwise it uses the
		// parent's fluid state.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Keeps the water around a waterlogged pillar updating after a neighbouring block
			// changes.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos blockpos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, blockpos, oldState, moving);
		// The superclass hook runs first, and then the procedure receives the block's x, y and z.
		ConnectingPillarsProcedure.execute(world, blockpos.getX(), blockpos.getY(), blockpos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos blockpos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, blockpos, neighborBlock, fromPos, moving);
		// Runs on every neighbour update, so the procedure is invoked again for each nearby
		// change.
		ConnectingPillarsProcedure.execute(world, blockpos.getX(), blockpos.getY(), blockpos.getZ());
	}
}
