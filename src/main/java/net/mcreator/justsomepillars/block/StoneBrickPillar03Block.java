/*
 * Defines a stone-brick pillar block that can be waterlogged and whose middle section is eight 2x2
 * posts ringing an open 8x8 center, with no solid core. makeShapes computes a shape for every
 * state from CONNECTING (0 to 3) once, and getShape serves it from the shapes map. Placement
 * starts at CONNECTING 0, with WATERLOGGED set from the water at the clicked spot.
 * ConnectingPillarsProcedure.execute receives the block's coordinates after placement and on every
 * neighbor change. Waterlogged states report still water, schedule water ticks and block skylight.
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

public class StoneBrickPillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Selects one of four post layouts in makeShapes; this class itself only ever sets it to 0.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Filled with all 8 states (4 CONNECTING times 2 WATERLOGGED), so a lookup in getShape always
	 * finds an entry.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public StoneBrickPillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// stateDefinition already exists here because the Block constructor called
		// createBlockStateDefinition, and makeShapes depends on it too.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// The lambda runs once per state. Box units are sixteenths of a block, and the posts sit
		// at 2-6 and 10-14 on each side, outside the open 4-12 center.
		return getShapeForEachState(state -> {
			// Free-standing: a base slab (y 0-4) and a top slab (y 12-16) with their 12-wide
			// steps, and the posts only between y 7 and 9.
			if (state.getValue(CONNECTING) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16),
						new VoxelShape[] {box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),

								box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14),
								box(4, 7, 12, 6, 9, 14),

								box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
								box(2, 7, 4, 4, 9, 6)});

			// Base only: the posts rise from y 7 to the top face at 16, with no top slab.
			if (state.getValue(CONNECTING) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] {box(2, 4, 2, 14, 7, 14),

						box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14),

						box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)});

			// Middle piece: just the eight posts at full height 0-16. The first post is
			// Shapes.or's first argument and the other seven follow in the array.
			if (state.getValue(CONNECTING) == 2)
				return Shapes.or(box(4, 0, 2, 6, 16, 4),
						new VoxelShape[] {box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14),

								box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12),
								box(2, 0, 4, 4, 16, 6)});

			// Top only: the posts run from y 0 to 9 beneath the step and top slab.
			if (state.getValue(CONNECTING) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16),
						new VoxelShape[] {box(2, 9, 2, 14, 12, 14),

								box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14),
								box(4, 0, 12, 6, 9, 14),

								box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12),
								box(2, 0, 4, 4, 9, 6)});

			// Same boxes as value 0.
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] {box(2, 4, 2, 14, 7, 14), // base
					box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),

					box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14),
					box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {

		// The lookup ignores position and context, so every pillar in a given state has the same
		// outline.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// False only for waterlogged states, because getFluidState returns water for exactly
		// those.
		return state.getFluidState().isEmpty();
	}

	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// A dry pillar passes light fully (0), while a waterlogged one reduces it by 1.
		return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// An empty visual shape for all states, independent of the outline boxes.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Adds both properties to the state definition; setValue on an unregistered property would
		// fail.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// A comparison with the source fluid only, so placing into flowing water leaves
		// WATERLOGGED false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING is reset to 0 whatever the base state held; onPlace runs the connection
		// procedure afterward.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Waterlogged states hold a still, non-falling water source; dry ones defer to the base
		// fluid state.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos,
			BlockPos facingPos) {
		// The tick lets the water inside a waterlogged pillar spread after a neighbor changes.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		// The state is returned by the base class unchanged by this method; connection updates
		// come from neighborChanged instead.
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called after super.onPlace with this block's integer coordinates.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs on every neighbor update, so an adjacent change reruns the procedure for this
		// position.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
