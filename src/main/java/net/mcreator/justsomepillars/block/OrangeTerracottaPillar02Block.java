/*
 * Defines a waterloggable pillar block whose shape comes from a map built once per instance, with
 * one of four variants chosen by CONNECTING. Each variant includes a solid 8×8 core column beside
 * the ring of eight 2×2 posts. Placement and neighbour changes first run the default handling and
 * then call ConnectingPillarsProcedure with the block's integer coordinates. Within this class,
 * CONNECTING is set only to 0, at registration and at placement.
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

public class OrangeTerracottaPillar02Block extends Block implements SimpleWaterloggedBlock {

    public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
    /**
     * Allows the values 0 to 3; with WATERLOGGED this gives 8 states, and makeShapes must return a
     * shape for each of them.
     */
    public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
    /**
     * Computed in the field initializer, after the super constructor has created stateDefinition,
     * so getShapeForEachState can walk every state; getShape then reads from this map alone.
     */
    private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

    public OrangeTerracottaPillar02Block() {
        // Destroy time is 1.25 and explosion resistance 4.2; drops need the correct tool, and no
        // state conducts redstone at any position.
        super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_ORANGE).strength(1.25f, 4.2f).requiresCorrectToolForDrops()
                .noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
        // Starts dry with CONNECTING 0, matching the values getStateForPlacement sets.
        this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
    }

    private ImmutableMap<BlockState, VoxelShape> makeShapes() {
        // Units are sixteenths of a block: box(4, 7, 4, 12, 9, 12) is the 8×8 core from 4/16 to
        // 12/16 on x and z, 2/16 tall. Shapes depend on CONNECTING alone, so the waterlogged and
        // dry states of one value share an entry.
        return getShapeForEachState(state -> {

            // Value 0 holds bottom and top slabs with 12×12 plates, and between y 7 and 9 both the
            // core and the eight posts.
            if (state.getValue(CONNECTING) == 0) {
                return Shapes.or(box(0, 0, 0, 16, 4, 16),
                        new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12),
                                box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14),
                                box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
            } else if (state.getValue(CONNECTING) == 1) {
                // Value 1 drops the top slab and plate and extends the core and posts from y 7 up
                // to 16.
                return Shapes.or(box(0, 0, 0, 16, 4, 16),
                        new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(4, 7, 4, 12, 16, 12), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4),
                                box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12),
                                box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)});
            } else if (state.getValue(CONNECTING) == 2) {
                // Value 2 keeps only the core and posts, each spanning the full 0 to 16.
                return Shapes.or(box(4, 0, 4, 12, 16, 12),
                        new VoxelShape[]{box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14),
                                box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)});
            } else if (state.getValue(CONNECTING) == 3) {
                // Value 3 is value 1 upside down: the top slab and plate, with core and posts from
                // 0 up to y 9.
                return Shapes.or(box(0, 12, 0, 16, 16, 16),
                        new VoxelShape[]{box(2, 9, 2, 14, 12, 14), box(4, 0, 4, 12, 9, 12), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4),
                                box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12),
                                box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)});
            }
            // Since CONNECTING stays within 0 to 3, a branch above always returns before this
            // line; it repeats the value-0 shape.
            return Shapes.or(box(0, 0, 0, 16, 4, 16),
                    new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12),
                            box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14),
                            box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
        });
    }

    @Override
    public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        return shapes.get(state);
    }

    @Override
    public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
        // Skylight passes straight down only while the pillar holds no water.
        return state.getFluidState().isEmpty();
    }

    @Override
    public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
        // Derived from propagatesSkylightDown, so a dry pillar dims light by 0 and a waterlogged
        // one by 1.
        return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
    }

    @Override
    public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
        // The visual shape is empty for every state, separate from the shape returned by getShape.
        return Shapes.empty();
    }

    @Override
    protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
        super.createBlockStateDefinition(builder);
        // Must list both properties, or the setValue calls in the constructor and
        // getStateForPlacement, and the getValue calls in makeShapes, would fail for an unknown
        // property.
        builder.add(CONNECTING, WATERLOGGED);
    }

    @Override
    public BlockState getStateForPlacement(BlockPlaceContext context) {
        // Only still source water counts, because the type is compared with Fluids.WATER; flowing
        // water leaves the pillar dry.
        boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
        return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
    }

    @Override
    public FluidState getFluidState(BlockState state) {
        // Reports a still water source while waterlogged and the inherited fluid state otherwise.
        return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
    }

    @Override
    public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos,
            BlockPos facingPos) {
        if (state.getValue(WATERLOGGED)) {
            // Only a waterlogged pillar queues a water tick at its own position, with water's own
            // delay, so the held water can react to the neighbour update.
            world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
        }
        return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
    }

    @Override
    public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
        super.onPlace(blockstate, world, pos, oldState, moving);

        // The procedure runs after the default placement handling and receives x, y and z as
        // separate integers.
        ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
    }

    @Override
    public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
        super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);

        // Invoked on every neighbour change, whatever block or position triggered it, after the
        // default handling.
        ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());

    }

}
