/*
 * Defines a waterlogging yellow concrete pillar block like the solid variant, but its shaft is
 * eight separate 2×2 fins with no central core, leaving the middle open. CONNECTING (0–3) picks
 * one of four shapes, and every state's shape is built once in the constructor. Placement fixes
 * CONNECTING at 0, and both onPlace and neighborChanged hand the position to
 * ConnectingPillarsProcedure. WATERLOGGED controls the fluid state, skylight, light blocking and
 * scheduled water ticks.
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

public class YellowConcretePillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Value 0 gives a base and cap with short fins, 1 gives the base with fins up to y 16, 2 gives
	 * fins from y 0 to 16, and 3 gives the cap with fins from y 0.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Has eight entries, one per CONNECTING and WATERLOGGED pair, and water does not change a
	 * shape.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public YellowConcretePillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_YELLOW).strength(1.8f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Built after the state definition exists, so the map covers every state before getShape
		// is called.
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(blockstate -> {
			// Coordinates are sixteenths of a block. In state 2, for example, the eight boxes such
			// as box(4,0,2,6,16,4) stand at x or z 2–4 and 12–14, leaving the 8×8 centre from 4 to
			// 12 empty, so entities can pass into it. The plinth box(0,0,0,16,4,16) and step
			// box(2,4,2,14,7,14) appear only in 0 and 1, and the cap appears only in 0 and 3. The
			// last branch copies state 0.
			return blockstate.getValue(CONNECTING) == 0 ? Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16),
					box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14),
					box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)) : blockstate.getValue(
							CONNECTING) == 1 ? Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4),
									box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12),
									box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)) : blockstate.getValue(CONNECTING) == 2 ? Shapes.or(
											box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14),
											box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)) : blockstate
													.getValue(CONNECTING) == 3 ? Shapes.or(box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
															box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14),
															box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12),
															box(2, 0, 4, 4, 9, 6)) : Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14),
																	box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4),
																	box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14),
																	box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
																	box(2, 7, 4, 4, 9, 6));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// The fluid state is empty exactly when WATERLOGGED is false, so only a dry pillar lets
		// skylight straight down.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Dry blocks 0 light levels and waterlogged blocks 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Registering both properties is required before setValue can use them in the constructor
		// or at placement.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Compares against Fluids.WATER, the source type, so flowing water at the clicked spot
		// leaves the block dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		BlockState blockstate = super.getStateForPlacement(context);
		// A new pillar is always unconnected, and the procedure in onPlace runs straight after.
		return blockstate.setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// false asks for a non-falling water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// The scheduled tick lets the held water spread after a neighbour changes.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called after super.onPlace for every placement, with the coordinates as ints rather than
		// a BlockPos.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Each neighbour update, such as a pillar added above or below, reruns the procedure here.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
