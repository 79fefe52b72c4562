/*
 * Defines a pillar block that picks one of four precomputed outline shapes from its integer state
 * CONNECTING and can hold still water through WATERLOGGED. The shapes are built once per block
 * instance for every state and looked up on each getShape call. After the default handling,
 * placement and every neighbour change pass the block's coordinates to ConnectingPillarsProcedure.
 * The block itself sets CONNECTING only to 0, at registration and at placement.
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

public class OrangeConcretePillar03Block extends Block implements SimpleWaterloggedBlock {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * Ranges 0 to 3, so with the two WATERLOGGED values the block has 4 × 2 = 8 states, each of
     * which gets an entry in shapes.
     */
    public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
    /**
     * Filled by a field initializer, which runs after the Block constructor has built
     * stateDefinition, so every possible state exists when the map is computed; getShape depends
     * on the map holding every state.
     */
    private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

    public OrangeConcretePillar03Block() {
        // A single strength value sets both destroy time and explosion resistance to 1.8;
        // noOcclusion keeps the partial shape from hiding neighbouring faces, and the conductor
        // lambda returns false for any state and position.
        super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(1.8f).requiresCorrectToolForDrops().noOcclusion()
                .isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
        // The default is CONNECTING 0 and dry, the same values getStateForPlacement starts from.
        this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
    }

    private ImmutableMap<BlockState, VoxelShape> makeShapes() {
        // Box coordinates are in sixteenths of a block, so box(0, 0, 0, 16, 4, 16) is a full-width
        // slab 4/16 = 0.25 block tall at the bottom. WATERLOGGED is never read here, so the dry
        // and waterlogged states of one CONNECTING value share a shape.
        return getShapeForEachState(state -> {

            // Value 0 has a bottom slab (y 0–4) with a 12×12 plate (y 4–7), a top slab (y 12–16)
            // with its plate (y 9–12), and eight 2×2 posts that fill only the gap from y 7 to 9.
            if (state.getValue(CONNECTING) == 0) {
                return Shapes.or(box(0, 0, 0, 16, 4, 16),
                        new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4),
                                box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6),
                                box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
            } else if (state.getValue(CONNECTING) == 1) {
                // Value 1 keeps the bottom slab and plate, drops the top ones, and runs the eight
                // posts from y 7 up to the top face at 16.
                return Shapes.or(box(0, 0, 0, 16, 4, 16),
                        new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14),
                                box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12),
                                box(2, 7, 4, 4, 16, 6)});
            } else if (state.getValue(CONNECTING) == 2) {
                // Value 2 is only the eight posts, each running the full height from 0 to 16.
                return Shapes.or(box(4, 0, 2, 6, 16, 4),
                        new VoxelShape[]{box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6),
                                box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)});
            } else if (state.getValue(CONNECTING) == 3) {
                // Value 3 mirrors value 1: a top slab and plate, with posts from the bottom face
                // up to y 9.
                return Shapes.or(box(0, 12, 0, 16, 16, 16),
                        new VoxelShape[]{box(2, 9, 2, 14, 12, 14), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14),
                                box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12),
                                box(2, 0, 4, 4, 9, 6)});
            }
            // Because CONNECTING only takes 0 to 3, one branch above always returns first; this
            // fallback builds the same shape as value 0.
            return Shapes.or(box(0, 0, 0, 16, 4, 16),
                    new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4),
                            box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6),
                            box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
        });
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapes.get(state);
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        // True only when dry, so a waterlogged pillar stops skylight from passing straight down.
        return state.getFluidState().isEmpty();
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Blocks one light level when waterlogged and none otherwise.
        return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Reports an empty visual shape for every state, separate from the shape held in shapes.
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Both properties are registered while the Block constructor runs, before
        // registerDefaultState and makeShapes set or read them.
        builder.add(CONNECTING, WATERLOGGED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Compares the fluid type with Fluids.WATER, the still source fluid, so placing into
        // flowing water gives WATERLOGGED false.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A waterlogged pillar reports a still, non-falling water source through getSource(false);
        // a dry one uses the default fluid state.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos,
            BlockPos facingPos) {
        if (state.getValue(WATERLOGGED)) {
            // Schedules a water tick at the pillar's own position after any neighbour shape
            // update, so the held water can react to the change; dry pillars skip this.
            world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        }
        return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);

        // Runs after the default placement handling and passes integer coordinates instead of the
        // BlockPos.
        ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
        super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);

        // Runs on every neighbour change, whatever the neighbour block or source position.
        ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());

    }

}
