/*
 * Defines a pillar block that can hold water and whose outline shape is chosen by a "connecting"
 * value from 0 to 3. One shape per block state is built when the block is constructed and looked
 * up later. Placement sets connecting to 0 and sets waterlogged from the fluid already at the
 * spot. Placement and every neighbor change then pass the block's coordinates to
 * ConnectingPillarsProcedure. Light passes straight down only while the block holds no fluid.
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

public class LimeTerracottaPillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Allowed values are 0 to 3. Each one picks a branch in makeShapes, so widening this range
	 * means adding a matching shape there.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Built in the field initializer, which runs after the Block constructor has filled
	 * stateDefinition. That is why every state, including all connecting and waterlogged
	 * combinations, is already known here.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	public LimeTerracottaPillar03Block() {
		// Hardness is 1.25 and blast resistance 4.2. noOcclusion keeps faces next to this partial
		// shape from being culled, and the block never conducts redstone.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_LIGHT_GREEN).strength(1.25F, 4.2F).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	/**
	 * Units are 1/16 of a block. Value 0 is a base slab (y 0–4) with a neck (4–7), a cap (12–16)
	 * with a neck (9–12), and eight 2×2 posts joining them between y 7 and 9.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> {
			if (state.getValue(CONNECTING) == 0) {
				return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0),
						box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 7.0, 2.0, 6.0, 9.0, 4.0), box(10.0, 7.0, 2.0, 12.0, 9.0, 4.0),
						box(10.0, 7.0, 12.0, 12.0, 9.0, 14.0), box(4.0, 7.0, 12.0, 6.0, 9.0, 14.0), box(12.0, 7.0, 4.0, 14.0, 9.0, 6.0),
						box(12.0, 7.0, 10.0, 14.0, 9.0, 12.0), box(2.0, 7.0, 10.0, 4.0, 9.0, 12.0), box(2.0, 7.0, 4.0, 4.0, 9.0, 6.0));
			} else if (state.getValue(CONNECTING) == 1) {
				// Value 1 keeps the base and neck but drops the cap, so the eight posts run from y
				// 7 up to the top face at 16.
				return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(4.0, 7.0, 2.0, 6.0, 16.0, 4.0),
						box(10.0, 7.0, 2.0, 12.0, 16.0, 4.0), box(10.0, 7.0, 12.0, 12.0, 16.0, 14.0), box(4.0, 7.0, 12.0, 6.0, 16.0, 14.0),
						box(12.0, 7.0, 4.0, 14.0, 16.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 16.0, 12.0), box(2.0, 7.0, 10.0, 4.0, 16.0, 12.0),
						box(2.0, 7.0, 4.0, 4.0, 16.0, 6.0));
			} else if (state.getValue(CONNECTING) == 2) {
				// Value 2 has no base or cap: only the eight posts, running the full height from 0
				// to 16.
				return Shapes.or(box(4.0, 0.0, 2.0, 6.0, 16.0, 4.0), box(10.0, 0.0, 2.0, 12.0, 16.0, 4.0), box(10.0, 0.0, 12.0, 12.0, 16.0, 14.0),
						box(4.0, 0.0, 12.0, 6.0, 16.0, 14.0), box(12.0, 0.0, 4.0, 14.0, 16.0, 6.0), box(12.0, 0.0, 10.0, 14.0, 16.0, 12.0),
						box(2.0, 0.0, 10.0, 4.0, 16.0, 12.0), box(2.0, 0.0, 4.0, 4.0, 16.0, 6.0));
			} else if (state.getValue(CONNECTING) == 3) {
				// Value 3 mirrors value 1: the cap and its neck stay, and the posts run down from
				// y 9 to the bottom face at 0.
				return Shapes.or(box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0), box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 0.0, 2.0, 6.0, 9.0, 4.0),
						box(10.0, 0.0, 2.0, 12.0, 9.0, 4.0), box(10.0, 0.0, 12.0, 12.0, 9.0, 14.0), box(4.0, 0.0, 12.0, 6.0, 9.0, 14.0),
						box(12.0, 0.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 0.0, 10.0, 14.0, 9.0, 12.0), box(2.0, 0.0, 10.0, 4.0, 9.0, 12.0),
						box(2.0, 0.0, 4.0, 4.0, 9.0, 6.0));
			}
			// The lambda must return a shape on every path, so this repeats the value-0 shape.
			return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0),
					box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 7.0, 2.0, 6.0, 9.0, 4.0), box(10.0, 7.0, 2.0, 12.0, 9.0, 4.0),
					box(10.0, 7.0, 12.0, 12.0, 9.0, 14.0), box(4.0, 7.0, 12.0, 6.0, 9.0, 14.0), box(12.0, 7.0, 4.0, 14.0, 9.0, 6.0),
					box(12.0, 7.0, 10.0, 14.0, 9.0, 12.0), box(2.0, 7.0, 10.0, 4.0, 9.0, 12.0), box(2.0, 7.0, 4.0, 4.0, 9.0, 6.0));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state was a key when the map was built, so this lookup needs no fallback.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// A waterlogged state reports a water fluid state, so it returns false then and light is
		// filtered.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Dry blocks give 0 (no light lost), and waterlogged ones give 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only a water source counts: flowing water has a different fluid type, so placing into it
		// yields waterlogged false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Reports still source water, not falling water, while waterlogged.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Schedules a water tick so the held water keeps spreading to neighbors after any
			// adjacent change.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the base placement logic, so the block is already in the world when the
		// procedure reads its position.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
