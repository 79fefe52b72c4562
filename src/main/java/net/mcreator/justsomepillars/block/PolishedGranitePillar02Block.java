/*
 * Defines a stone pillar block that can hold a water source and whose outline is one of four
 * shapes chosen by an integer CONNECTING state (0-3). Each shape variant includes a solid 8x8 core
 * between its posts. The shapes are precomputed per state and then looked up. Placement sets
 * CONNECTING to 0 and sets waterlogging from the clicked position. onPlace and neighborChanged
 * then call ConnectingPillarsProcedure with the block's coordinates. Waterlogged states expose a
 * water source, schedule water ticks and stop skylight.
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

public class PolishedGranitePillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * This is built after super() returns, which is when stateDefinition exists. The map covers
	 * all eight CONNECTING/WATERLOGGED combinations, and wet and dry states share a shape.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	public PolishedGranitePillar02Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5F, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// The default state relies on both properties having been added during super().
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> {
			// CONNECTING 0: base slab y 0-4, plate 4-7, a middle band 7-9 made of an 8x8 core plus
			// eight 2x2 posts, plate 9-12 and cap 12-16.
			if (state.getValue(CONNECTING) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]

				{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4),
						box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
			// CONNECTING 1: base and lower plate kept, with the core and posts rising from 7 to
			// the top face at 16.
			if (state.getValue(CONNECTING) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]

				{box(2, 4, 2, 14, 7, 14), box(4, 7, 4, 12, 16, 12), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14),
						box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)});
			// CONNECTING 2: only the core and posts, from 0 to 16, with no slabs or plates.
			if (state.getValue(CONNECTING) == 2)
				return Shapes.or(box(4, 0, 4, 12, 16, 12), new VoxelShape[]

				{box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)});
			// CONNECTING 3: core and posts from 0 to 9, then the upper plate and cap, mirroring
			// value 1.
			if (state.getValue(CONNECTING) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[]

				{box(2, 9, 2, 14, 12, 14), box(4, 0, 4, 12, 9, 12), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14),
						box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)});
			// Identical to the CONNECTING 0 shape; the 0-3 range means every state is already
			// matched above.
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]

			{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4),
					box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state of this block has an entry in the map, so the lookup always finds a shape.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// A dry state's fluid state is empty, so it passes skylight; a waterlogged state does not.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Light is reduced by 0 when dry and by 1 when waterlogged.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns an empty shape for all states, regardless of the outline.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Without these entries, setValue on CONNECTING or WATERLOGGED would throw
		// IllegalArgumentException.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Compares against the source fluid only, so flowing water (FLOWING_WATER) leaves flag
		// false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Always starts at CONNECTING 0; the procedure invoked from onPlace handles any change.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Waterlogged states report a non-falling water source; dry ones fall back to the base
		// class.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Schedules a water tick so the contained water can spread after a neighbour changes.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		// No property is changed here; CONNECTING updates go through neighborChanged instead.
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called after super, with the block already placed, and passes its position as three
		// ints.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Triggered by any neighbouring block change; the procedure call is not filtered by
		// direction or block type.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
