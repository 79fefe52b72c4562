/*
 * Concrete pillar block that takes one of four shapes from CONNECTING and can hold a water source.
 * Shapes for every state are built once in the constructor and then looked up by getShape. Placing
 * sets CONNECTING to 0 and sets WATERLOGGED from the fluid at the clicked position. After the
 * inherited handling runs, onPlace and neighborChanged hand this block's coordinates to
 * ConnectingPillarsProcedure.execute.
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

public class BrownConcretePillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * The range gives 4 values; with 2 for WATERLOGGED, makeShapes builds 8 map entries.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public BrownConcretePillar02Block() {
		// strength(1.8f) sets hardness and blast resistance both to 1.8.
		// requiresCorrectToolForDrops means nothing drops when the block is broken without the
		// right tool.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN).strength(1.8f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// Matches the placement state on dry ground: CONNECTING 0, not waterlogged.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));

		// Runs after registerDefaultState, once stateDefinition exists; the map is immutable, so
		// the shapes never change after construction.
		shapes = this.makeShapes();
	}

	/**
	 * Each shape joins an 8x8 core column, x and z from 4 to 12, to eight 2x2 posts around it. The
	 * core spans the same heights as the posts.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> {
			// 0: core and posts fill only 7-9, with the base slab and plinth below and the ring
			// and top slab above.
			if (state.getValue(CONNECTING) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
						box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14),
						box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
			// 1: core and posts rise from 7 to 16 above the base and plinth.
			if (state.getValue(CONNECTING) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(4, 7, 4, 12, 16, 12), box(4, 7, 2, 6, 16, 4),
						box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12),
						box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)});
			// 2: core and posts run from 0 to 16 with no slabs.
			if (state.getValue(CONNECTING) == 2)
				return Shapes.or(box(4, 0, 4, 12, 16, 12), new VoxelShape[]{box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14),
						box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)});
			// 3: core and posts run from 0 to 9 under the ring at 9-12 and the slab at 12-16.
			if (state.getValue(CONNECTING) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[]{box(2, 9, 2, 14, 12, 14), box(4, 0, 4, 12, 9, 12), box(4, 0, 2, 6, 9, 4),
						box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12),
						box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)});
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
					box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14),
					box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each of the 8 states has an entry, so this returns a precomputed shape for any state of
		// this block.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// 0 lets light through unchanged; waterlogged states dim it by 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Empty for every state, so the visual shape does not follow the collision boxes.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here, because setValue on a property the state lacks
		// throws IllegalArgumentException.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Example: placing into a still water source gives WATERLOGGED true; placing into air
		// gives false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// getSource(false) gives a still source that is not falling.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The procedure runs only after super.onPlace has finished.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
