/*
 * Defines a waterloggable magenta terracotta pillar whose outline depends on a four-value
 * CONNECTING property. The constructor computes one outline per block state, and getShape only
 * looks it up. After placement and after every neighbour change, the block passes its position to
 * ConnectingPillarsProcedure; the outline then follows whatever CONNECTING value the state holds.
 * WATERLOGGED is set at placement from the fluid already there, and it drives the fluid state,
 * skylight, light blocking and water ticks.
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

public class MagentaTerracottaPillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * With four values here and two for WATERLOGGED, the block has eight states, and each gets its
	 * own entry in shapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Filled once in the constructor and only read afterwards, so getShape does no geometry work.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public MagentaTerracottaPillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_MAGENTA).strength(1.25f, 4.2f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// Must run after super, because getShapeForEachState walks the state definition that the
		// Block constructor builds from createBlockStateDefinition.
		this.shapes = this.makeShapes();
		// A new block starts as a dry single piece until placement or the connecting procedure
		// changes it.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	// connecting: 0 = single, 1 = bottom piece, 2 = middle piece, 3 = top piece
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// getShapeForEachState applies the lambda to every state and collects the results into an
		// immutable map. Box coordinates are in sixteenths of a block, so box(0, 0, 0, 16, 4, 16)
		// is a full-width slab a quarter block tall.
		return this.getShapeForEachState(state -> {
			// Single piece: base slab at y 0–4, inset step at 4–7, eight 2×2 posts only 7–9 tall,
			// inset step at 9–12 and cap at 12–16, so it is closed at both ends.
			if (state.getValue(CONNECTING) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), Shapes.or(box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4),
						box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)));
			// Bottom piece drops the upper step and cap and runs the posts from 7 up to 16, so
			// they meet the posts of the piece above at the block boundary.
			if (state.getValue(CONNECTING) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), Shapes.or(box(2, 4, 2, 14, 7, 14), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14),
						box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)));
			// Middle piece is only the eight posts at full height 0–16, open at both ends.
			if (state.getValue(CONNECTING) == 2)
				return Shapes.or(box(4, 0, 2, 6, 16, 4), Shapes.or(box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)));
			// Top piece mirrors the bottom one: posts from 0–9 rise into the step at 9–12 and the
			// cap at 12–16.
			if (state.getValue(CONNECTING) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16), Shapes.or(box(2, 9, 2, 14, 12, 14), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14),
						box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)));
			// Same geometry as the single piece.
			return Shapes.or(box(0, 0, 0, 16, 4, 16), Shapes.or(box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4),
					box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
					box(2, 7, 4, 4, 9, 6)));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state of this block has an entry, so the lookup always finds a shape.
		return this.shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only when dry, because WATERLOGGED makes getFluidState return a water source, which
		// is not empty.
		return state.getFluidState().isEmpty();
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Lets light through fully when dry and dims it by one level when waterlogged.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState blockstate, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Visual-shape queries get an empty shape for every state, while getShape still reports
		// the boxes above.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here, because setValue on a property missing from the
		// definition throws, which would break the constructor and placement.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Compares against source water only, so placing the block into flowing water leaves it
		// dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING is forced to 0 here; onPlace then hands the position to the connecting
		// procedure.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	public FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Keeps the held water ticking so it can flow into neighbours after a change; super
			// then returns the state unchanged.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the super call, once the new state is in the world; the coordinates are
		// passed as separate ints.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Fires on every neighbour update, so the pillar reacts when blocks beside it appear,
		// vanish or change.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
