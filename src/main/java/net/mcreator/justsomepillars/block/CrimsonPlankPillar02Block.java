/*
 * Defines a crimson plank pillar block with the same state logic as the stone pillars: an integer
 * CONNECTING property (0 to 3) selects a precomputed shape, and a WATERLOGGED flag lets it hold
 * water. The shapes map is built once from every block state, and getShape reads from it.
 * Placement and neighbor changes both pass the block's coordinates to ConnectingPillarsProcedure.
 * Unlike the cracked stone variant, each shape includes a solid central 8×8 core alongside the
 * eight corner posts, and the block uses wood properties.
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

public class CrimsonPlankPillar02Block extends Block implements SimpleWaterloggedBlock {
    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * Range 0 to 3. With WATERLOGGED this gives 8 states, each with its own entry in shapes.
     */
    public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
    /**
     * Initialized after the Block constructor has populated stateDefinition, which makeShapes
     * needs in order to iterate the states.
     */
    private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

    public CrimsonPlankPillar02Block() {
        // Hardness 2.0 and blast resistance 3.0, with nether wood sounds. There is no tool
        // requirement, so it drops when broken by hand. A note block above it plays bass.
        super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.NETHER_WOOD).strength(2.0F, 3.0F).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASS));
        // The default is a dry, closed segment. getStateForPlacement starts from this default.
        this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
    }

    private ImmutableMap<BlockState, VoxelShape> makeShapes() {
        // Coordinates are in sixteenths of a block. Only CONNECTING selects the geometry, and the
        // water flag has no effect on it.
        return this.getShapeForEachState((state) -> {
            if (state.getValue(CONNECTING) == 0) {
                // CONNECTING 0 has slabs at y 0 to 4 and 12 to 16 with 12×12 steps at 4 to 7 and 9
                // to 12. Between the steps, from y 7 to 9, sit the 8×8 core (x and z from 4 to 12)
                // and eight 2×2 posts.
                return Shapes.or(box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), box(4.0D, 7.0D, 4.0D, 12.0D, 9.0D, 12.0D), box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)});
            } else if (state.getValue(CONNECTING) == 1) {
                // CONNECTING 1 keeps the base and lower step while the core and posts extend from
                // y 7 to the top, 16.
                return Shapes.or(box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), box(4.0D, 7.0D, 4.0D, 12.0D, 16.0D, 12.0D), box(4.0D, 7.0D, 2.0D, 6.0D, 16.0D, 4.0D), box(10.0D, 7.0D, 2.0D, 12.0D, 16.0D, 4.0D), box(10.0D, 7.0D, 12.0D, 12.0D, 16.0D, 14.0D), box(4.0D, 7.0D, 12.0D, 6.0D, 16.0D, 14.0D), box(12.0D, 7.0D, 4.0D, 14.0D, 16.0D, 6.0D), box(12.0D, 7.0D, 10.0D, 14.0D, 16.0D, 12.0D), box(2.0D, 7.0D, 10.0D, 4.0D, 16.0D, 12.0D), box(2.0D, 7.0D, 4.0D, 4.0D, 16.0D, 6.0D)});
            } else if (state.getValue(CONNECTING) == 2) {
                // CONNECTING 2 is the core and posts alone, spanning y 0 to 16, so stacked
                // segments join without slabs.
                return Shapes.or(box(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D), new VoxelShape[]{box(4.0D, 0.0D, 2.0D, 6.0D, 16.0D, 4.0D), box(10.0D, 0.0D, 2.0D, 12.0D, 16.0D, 4.0D), box(10.0D, 0.0D, 12.0D, 12.0D, 16.0D, 14.0D), box(4.0D, 0.0D, 12.0D, 6.0D, 16.0D, 14.0D), box(12.0D, 0.0D, 4.0D, 14.0D, 16.0D, 6.0D), box(12.0D, 0.0D, 10.0D, 14.0D, 16.0D, 12.0D), box(2.0D, 0.0D, 10.0D, 4.0D, 16.0D, 12.0D), box(2.0D, 0.0D, 4.0D, 4.0D, 16.0D, 6.0D)});
            } else {
                // CONNECTING 3 is the top slab and upper step, with the core and posts from y 0 to
                // 9.
                return state.getValue(CONNECTING) == 3 ? Shapes.or(box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), new VoxelShape[]{box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), box(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D), box(4.0D, 0.0D, 2.0D, 6.0D, 9.0D, 4.0D), box(10.0D, 0.0D, 2.0D, 12.0D, 9.0D, 4.0D), box(10.0D, 0.0D, 12.0D, 12.0D, 9.0D, 14.0D), box(4.0D, 0.0D, 12.0D, 6.0D, 9.0D, 14.0D), box(12.0D, 0.0D, 4.0D, 14.0D, 9.0D, 6.0D), box(12.0D, 0.0D, 10.0D, 14.0D, 9.0D, 12.0D), box(2.0D, 0.0D, 10.0D, 4.0D, 9.0D, 12.0D), box(2.0D, 0.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : Shapes.or(box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), box(4.0D, 7.0D, 4.0D, 12.0D, 9.0D, 12.0D), box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)});
            }
        });
    }

    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Lookup by exact state. Both water variants of a CONNECTING value return the same shape.
        return this.shapes.get(state);
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        // Skylight passes through only while no water is held.
        return state.getFluidState().isEmpty();
    }

    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Returns 0 for a dry pillar and 1 for a waterlogged one, so light dims by one level
        // through water.
        return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
    }

    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // Returns the empty shape for every state, independent of the collision and outline shapes
        // from getShape.
        return Shapes.empty();
    }

    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Without these properties, the setValue calls in the constructor and in
        // getStateForPlacement would fail for lack of the property.
        builder.add(CONNECTING, WATERLOGGED);
    }

    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Compares against Fluids.WATER, the still source type. Placing into flowing water yields
        // false and a dry pillar.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        // CONNECTING always starts at 0 on placement.
        return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // When dry, the base class supplies the fluid state.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
        if (state.getValue(WATERLOGGED)) {
            // Keeps held water updating whenever a neighbor changes shape. A dry pillar schedules
            // nothing.
            world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        }

        // The base implementation returns the state it was given, so this override never changes
        // the state itself.
        return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
    }

    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);
        // Runs after the base placement logic, passing only integer coordinates, not the new
        // state.
        ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
        super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
        // Also fires after this block's own placement-triggered updates to neighbors, so the
        // procedure may run several times for one change nearby.
        ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }
}
