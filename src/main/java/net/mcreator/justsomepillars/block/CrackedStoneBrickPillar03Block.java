/*
 * Defines a cracked stone brick pillar block whose geometry comes from an integer CONNECTING
 * property (0 to 3) and which can hold water. Every collision and outline shape is precomputed
 * once per block state into the shapes map, and getShape only looks it up. On placement and on
 * every neighbor change the block passes its coordinates to ConnectingPillarsProcedure. The
 * WATERLOGGED flag drives the reported fluid, skylight and light blocking, and a water tick is
 * scheduled on each shape update.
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

public class CrackedStoneBrickPillar03Block extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * Four segment forms. Together with the two WATERLOGGED values this gives 4 × 2 = 8 block
     * states. This class itself only ever sets CONNECTING to 0.
     */
    public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
    /**
     * Filled in a field initializer, which runs after Block's constructor has built
     * stateDefinition and before registerDefaultState below, so all 8 states exist when makeShapes
     * runs.
     */
    private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

    public CrackedStoneBrickPillar03Block() {
        // Hardness 1.5 and blast resistance 6.0. Drops need the correct tool. noOcclusion keeps
        // neighboring faces from being culled against the partial shape, and a note block placed
        // on it plays the bass drum.
        super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5F, 6.0F).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
        this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
    }

    private ImmutableMap<BlockState, VoxelShape> makeShapes() {
        // Box coordinates are in pixels, where 16 is one block. WATERLOGGED is never read here, so
        // the dry and waterlogged variants of each CONNECTING value get the same shape.
        return this.getShapeForEachState((state) -> {
            if (state.getValue(CONNECTING) == 0) {
                // CONNECTING 0 is a closed segment: a full base slab from y 0 to 4 and a 12×12
                // step from 4 to 7, a matching step from 9 to 12 and a top slab from 12 to 16,
                // joined by eight 2×2 posts from y 7 to 9.
                return Shapes.or(box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)});
            } else if (state.getValue(CONNECTING) == 1) {
                // CONNECTING 1 keeps the base and lower step but runs the eight posts from y 7 up
                // to 16, leaving the top open.
                return Shapes.or(box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), box(4.0D, 7.0D, 2.0D, 6.0D, 16.0D, 4.0D), box(10.0D, 7.0D, 2.0D, 12.0D, 16.0D, 4.0D), box(10.0D, 7.0D, 12.0D, 12.0D, 16.0D, 14.0D), box(4.0D, 7.0D, 12.0D, 6.0D, 16.0D, 14.0D), box(12.0D, 7.0D, 4.0D, 14.0D, 16.0D, 6.0D), box(12.0D, 7.0D, 10.0D, 14.0D, 16.0D, 12.0D), box(2.0D, 7.0D, 10.0D, 4.0D, 16.0D, 12.0D), box(2.0D, 7.0D, 4.0D, 4.0D, 16.0D, 6.0D)});
            } else if (state.getValue(CONNECTING) == 2) {
                // CONNECTING 2 has only the eight posts, running the full height from 0 to 16,
                // with no slabs.
                return Shapes.or(box(4.0D, 0.0D, 2.0D, 6.0D, 16.0D, 4.0D), new VoxelShape[]{box(10.0D, 0.0D, 2.0D, 12.0D, 16.0D, 4.0D), box(10.0D, 0.0D, 12.0D, 12.0D, 16.0D, 14.0D), box(4.0D, 0.0D, 12.0D, 6.0D, 16.0D, 14.0D), box(12.0D, 0.0D, 4.0D, 14.0D, 16.0D, 6.0D), box(12.0D, 0.0D, 10.0D, 14.0D, 16.0D, 12.0D), box(2.0D, 0.0D, 10.0D, 4.0D, 16.0D, 12.0D), box(2.0D, 0.0D, 4.0D, 4.0D, 16.0D, 6.0D)});
            } else {
                // CONNECTING 3 mirrors 1: the top slab and upper step, with the posts running from
                // y 0 up to 9.
                return state.getValue(CONNECTING) == 3 ? Shapes.or(box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), new VoxelShape[]{box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), box(4.0D, 0.0D, 2.0D, 6.0D, 9.0D, 4.0D), box(10.0D, 0.0D, 2.0D, 12.0D, 9.0D, 4.0D), box(10.0D, 0.0D, 12.0D, 12.0D, 9.0D, 14.0D), box(4.0D, 0.0D, 12.0D, 6.0D, 9.0D, 14.0D), box(12.0D, 0.0D, 4.0D, 14.0D, 9.0D, 6.0D), box(12.0D, 0.0D, 10.0D, 14.0D, 9.0D, 12.0D), box(2.0D, 0.0D, 10.0D, 4.0D, 9.0D, 12.0D), box(2.0D, 0.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : Shapes.or(box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)});
            }
        });
    }

    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The map has one entry for every state of this block, so the lookup finds a shape for any
        // state the block can be in.
        return this.shapes.get(state);
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        // True only when the block is dry. A waterlogged pillar blocks skylight like the water it
        // holds.
        return state.getFluidState().isEmpty();
    }

    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Light reduction is 0 when dry and 1 when waterlogged.
        return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
    }

    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The visual shape is empty in every state and is separate from the shapes map used by
        // getShape.
        return Shapes.empty();
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Registering both properties here is what creates the 8 states that makeShapes and the
        // default state rely on.
        builder.add(CONNECTING, WATERLOGGED);
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only still source water counts. Flowing water reports a different fluid type, so a
        // pillar placed into a current is not waterlogged.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // A waterlogged pillar reports a still, non-falling water source, which lets the water
        // spread from it.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        if (state.getValue(WATERLOGGED)) {
            // The tick is scheduled before delegating, so the held water can flow into space a
            // neighbor has just freed.
            world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        }

        return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
    }

    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);
        // super.onPlace runs first, then the procedure receives this block's integer coordinates.
        ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
        super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
        // Runs on every neighbor update, so the procedure is called again whenever an adjacent
        // block changes.
        ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }
}
