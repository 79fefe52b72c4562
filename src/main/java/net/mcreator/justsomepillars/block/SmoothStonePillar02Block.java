/*
 * Defines a stone pillar block that can hold water, built like the sandstone one but with a solid
 * 8 by 8 core inside its ring of eight posts. Its outline depends on CONNECTING (0 to 3) and
 * WATERLOGGED. The constructor stores the shape of every state in a map that getShape reads.
 * Placement starts CONNECTING at 0 and waterlogs only in still water. Placement and each neighbor
 * change pass the coordinates to ConnectingPillarsProcedure.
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

public class SmoothStonePillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Together with WATERLOGGED this gives eight states, so the shape map has eight entries.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Filled once in the constructor with every state as a key, so getShape finds a shape for each
	 * state of this block.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public SmoothStonePillar02Block() {
		// Hardness is 1.5 and explosion resistance 6; noOcclusion keeps neighbouring faces drawn
		// past the open sides.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));

		// Needs stateDefinition, which the super constructor has already built, because
		// getShapeForEachState visits each of its states.
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> {
			// Value 0 is a self-contained pillar: base slab and plinth, a core box(4, 7, 4, 12, 9,
			// 12) ringed by eight posts between y 7 and 9, then a cap and top slab.
			if ((state.getValue(CONNECTING)) == 0) {
				return Shapes.or(

						box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
								box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
			}
			// Value 1 keeps the base and carries the core and posts from y 7 up to the top face at
			// 16.
			if ((state.getValue(CONNECTING)) == 1) {
				return Shapes.or(box(0, 0, 0, 16, 4, 16),
						new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(4, 7, 4, 12, 16, 12), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6),
								box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)});
			}
			// Value 2 is the core and posts only, full height from 0 to 16, for a middle segment.
			if ((state.getValue(CONNECTING)) == 2) {
				return Shapes.or(box(4, 0, 4, 12, 16, 12),
						new VoxelShape[]{box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12),
								box(2, 0, 4, 4, 16, 6)});
			}
			// Value 3 carries the core and posts from the bottom face to y 9 under the cap and top
			// slab.
			if ((state.getValue(CONNECTING)) == 3) {
				return Shapes.or(box(0, 12, 0, 16, 16, 16),
						new VoxelShape[]{box(2, 9, 2, 14, 12, 14), box(4, 0, 4, 12, 9, 12), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6),
								box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)});
			}

			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
					box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// A plain map lookup; the same shape serves both the waterlogged and the dry state for
		// each CONNECTING value.
		return this.shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// Skylight passes only when the state holds no fluid, which is the dry case.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Follows propagatesSkylightDown: 0 when dry, 1 when waterlogged.
		return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns an empty visual shape for every state, whatever the outline in shapes.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here before setValue on them, or any state lookup in
		// this class, can work.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// For example, placing in a water source gives CONNECTING 0 with WATERLOGGED true, while
		// flowing water, a separate fluid type, gives false.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged pillar reports a still water source, which is what propagatesSkylightDown
		// and getLightBlock test.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// The scheduled tick lets the held water flow toward the neighbour whose change
			// triggered this call.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called after the superclass handling, with the new state already in the world.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Repeats on every neighbour change, so the procedure sees the current surroundings of
		// this pillar.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
