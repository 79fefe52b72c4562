/*
 * Defines a waterloggable stripped warped stem pillar whose outline depends on a CONNECTING value
 * from 0 to 3, with the shaft built only from eight thin ribs. The constructor precomputes one
 * shape for every state, and getShape reads that map. Placement resets CONNECTING to 0 and
 * waterlogs the block in still water. Placement and each neighbour change then call
 * ConnectingPillarsProcedure with the block's coordinates. The WATERLOGGED flag governs the fluid
 * state, light and skylight, and the water ticks.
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
import net.minecraft.world.level.block.SoundType;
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

public class StrippedWarpedStemPillar03Block extends Block implements SimpleWaterloggedBlock {

	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;

	/**
	 * Values 0 to 3 select, in makeShapes, the shaft capped at both ends, capped at the bottom
	 * only, bare, or capped at the top only.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);

    /**
     * Keyed by every state, giving 8 entries from 4 CONNECTING values times 2 WATERLOGGED values;
     * waterlogging does not alter the shape.
     */
    private final ImmutableMap<BlockState, VoxelShape> shapes;

    private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
            // Value 0 has slabs from 0 to 4 and 12 to 16, with 12x12 steps from 4 to 7 and 9 to
            // 12. From 7 to 9 there are only eight 2x2 ribs at x or z of 2 to 4 and 12 to 14, with
            // no box covering the 8x8 middle from 4 to 12.
            if (state.getValue(CONNECTING) == 0)
                return Shapes.or(
						box(0, 0, 0, 16, 4, 16),
						box(2, 4, 2, 14, 7, 14),
						box(0, 12, 0, 16, 16, 16),
						box(2, 9, 2, 14, 12, 14),
						box(4, 7, 2, 6, 9, 4),
						box(10, 7, 2, 12, 9, 4),
						box(10, 7, 12, 12, 9, 14),
						box(4, 7, 12, 6, 9, 14),
						box(12, 7, 4, 14, 9, 6),
						box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12),
						box(2, 7, 4, 4, 9, 6)
				);
			// Value 1 keeps the bottom slab and step, and the ribs rise from 7 to 16 to meet the
			// top face.
			if (state.getValue(CONNECTING) == 1)
                return Shapes.or(
						box(0, 0, 0, 16, 4, 16),
						box(2, 4, 2, 14, 7, 14),
						box(4, 7, 2, 6, 16, 4),
						box(10, 7, 2, 12, 16, 4),
						box(10, 7, 12, 12, 16, 14),
						box(4, 7, 12, 6, 16, 14),
						box(12, 7, 4, 14, 16, 6),
						box(12, 7, 10, 14, 16, 12),
						box(2, 7, 10, 4, 16, 12),
						box(2, 7, 4, 4, 16, 6)
				);
			// Value 2 is just the eight ribs over the full height, leaving the centre open along
			// the whole block.
			if (state.getValue(CONNECTING) == 2)
                return Shapes.or(
						box(4, 0, 2, 6, 16, 4),
						box(10, 0, 2, 12, 16, 4),
						box(10, 0, 12, 12, 16, 14),
						box(4, 0, 12, 6, 16, 14),
						box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12),
						box(2, 0, 10, 4, 16, 12),
						box(2, 0, 4, 4, 16, 6)
				);
			// Value 3 mirrors value 1, with the ribs running from 0 to 9 beneath the upper step
			// and slab.
			if (state.getValue(CONNECTING) == 3)
                return Shapes.or(
						box(0, 12, 0, 16, 16, 16),
						box(2, 9, 2, 14, 12, 14),
						box(4, 0, 2, 6, 9, 4),
						box(10, 0, 2, 12, 9, 4),
						box(10, 0, 12, 12, 9, 14),
						box(4, 0, 12, 6, 9, 14),
						box(12, 0, 4, 14, 9, 6),
						box(12, 0, 10, 14, 9, 12),
						box(2, 0, 10, 4, 9, 12),
						box(2, 0, 4, 4, 9, 6)
				);
			return Shapes.or(
					box(0, 0, 0, 16, 4, 16),
					box(2, 4, 2, 14, 7, 14),
					box(0, 12, 0, 16, 16, 16),
					box(2, 9, 2, 14, 12, 14),
					box(4, 7, 2, 6, 9, 4),
					box(10, 7, 2, 12, 9, 4),
					box(10, 7, 12, 12, 9, 14),
					box(4, 7, 12, 6, 9, 14),
					box(12, 7, 4, 14, 9, 6),
					box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12),
					box(2, 7, 4, 4, 9, 6)
			);
		});
    }

	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Because the map covers all possible states of this block, the lookup always finds a
		// shape for its own states.
		return shapes.get(state);
	}

    @Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// Skylight passes only while the block holds no water.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Dry states give 0 light reduction and waterlogged states give 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// No visual shape is reported, whatever the CONNECTING value.
		return Shapes.empty();
	}

	public StrippedWarpedStemPillar03Block() {
        // Without occlusion, neighbouring faces stay visible through the open rib shaft; the block
        // never conducts redstone.
        super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.NETHER_WOOD).strength(2f, 2f).noOcclusion().isRedstoneConductor((bs, br, bp) -> {
            return false;
		}).instrument(NoteBlockInstrument.BASS));
		// Matches the dry result of getStateForPlacement.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
        // The shape map needs the state definition that Block's constructor has just built, so
        // this call cannot move above super().
        shapes = makeShapes();
    }

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only the source fluid Fluids.WATER counts, so flowing water at the clicked position does
		// not waterlog the block.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// New pillars always start unconnected at CONNECTING 0.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Waterlogged states report a still water source that is not falling.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Lets the held water run its own tick so it can flow toward the changed neighbour.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called after super, so the block already occupies pos when the procedure runs.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

    @Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Any adjacent change triggers the procedure again, using this block's own coordinates
		// rather than fromPos.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
