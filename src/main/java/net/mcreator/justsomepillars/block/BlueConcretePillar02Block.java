/*
 * Defines a concrete pillar block that can hold a water source, with an outline chosen from four
 * CONNECTING values. All shapes are computed once per state into a map that getShape reads.
 * Placement always sets CONNECTING to 0 and sets WATERLOGGED from the clicked cell.
 * ConnectingPillarsProcedure is called with this block's coordinates after placement and after
 * every neighbor change, and is the only route shown by which CONNECTING could leave 0. A
 * waterlogged pillar schedules water ticks on shape updates and absorbs one light level.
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

public class BlueConcretePillar02Block extends Block implements SimpleWaterloggedBlock {
   public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
   /**
    * This property has four values, 0 to 3, and with WATERLOGGED makes eight states, each mapped
    * in shapes.
    */
   public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
   /**
    * The field initializer runs after the Block constructor has built stateDefinition, so every
    * state is present when makeShapes enumerates them. Lookup is by exact state, so both
    * WATERLOGGED values share the geometry of their CONNECTING value.
    */
   private final ImmutableMap<BlockState, VoxelShape> shapes = this.makeShapes();

   public BlueConcretePillar02Block() {
      // A single strength value of 1.8 sets both destroy time and explosion resistance.
      // noOcclusion keeps adjacent faces rendered, and the lambda means the block never conducts
      // redstone.
      super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BLUE).strength(1.8F).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> {
         return false;
      }).instrument(NoteBlockInstrument.BASEDRUM));
      // The default state is unconnected and dry, and getStateForPlacement replaces WATERLOGGED.
      this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
   }

   // Shape per connection state: 0 single, 1 bottom, 2 middle, 3 top
   private ImmutableMap<BlockState, VoxelShape> makeShapes() {
      // Units are sixteenths of a block, and every state includes a solid 8x8 core from 4 to 12 on
      // x and z plus eight 2x2 posts around it. State 0 adds a base slab (0 to 4), plinth (4 to
      // 7), capital (9 to 12) and top slab (12 to 16), with the core and posts only between 7 and
      // 9. State 1 keeps the base and plinth, with the core and posts rising to 16. State 2 is the
      // core and posts over the full height. State 3 is the capital and top slab, with the core
      // and posts from 0 to 9. The final branch repeats state 0.
      return getShapeForEachState((state) -> {
         return state.getValue(CONNECTING) == 0 ? Shapes.or(Block.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), Block.box(4.0D, 7.0D, 4.0D, 12.0D, 9.0D, 12.0D), Block.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), Block.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), Block.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), Block.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), Block.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), Block.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), Block.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), Block.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : state.getValue(CONNECTING) == 1 ? Shapes.or(Block.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), Block.box(4.0D, 7.0D, 4.0D, 12.0D, 16.0D, 12.0D), Block.box(4.0D, 7.0D, 2.0D, 6.0D, 16.0D, 4.0D), Block.box(10.0D, 7.0D, 2.0D, 12.0D, 16.0D, 4.0D), Block.box(10.0D, 7.0D, 12.0D, 12.0D, 16.0D, 14.0D), Block.box(4.0D, 7.0D, 12.0D, 6.0D, 16.0D, 14.0D), Block.box(12.0D, 7.0D, 4.0D, 14.0D, 16.0D, 6.0D), Block.box(12.0D, 7.0D, 10.0D, 14.0D, 16.0D, 12.0D), Block.box(2.0D, 7.0D, 10.0D, 4.0D, 16.0D, 12.0D), Block.box(2.0D, 7.0D, 4.0D, 4.0D, 16.0D, 6.0D)}) : state.getValue(CONNECTING) == 2 ? Shapes.or(Block.box(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D), new VoxelShape[]{Block.box(4.0D, 0.0D, 2.0D, 6.0D, 16.0D, 4.0D), Block.box(10.0D, 0.0D, 2.0D, 12.0D, 16.0D, 4.0D), Block.box(10.0D, 0.0D, 12.0D, 12.0D, 16.0D, 14.0D), Block.box(4.0D, 0.0D, 12.0D, 6.0D, 16.0D, 14.0D), Block.box(12.0D, 0.0D, 4.0D, 14.0D, 16.0D, 6.0D), Block.box(12.0D, 0.0D, 10.0D, 14.0D, 16.0D, 12.0D), Block.box(2.0D, 0.0D, 10.0D, 4.0D, 16.0D, 12.0D), Block.box(2.0D, 0.0D, 4.0D, 4.0D, 16.0D, 6.0D)}) : state.getValue(CONNECTING) == 3 ? Shapes.or(Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), new VoxelShape[]{Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), Block.box(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D), Block.box(4.0D, 0.0D, 2.0D, 6.0D, 9.0D, 4.0D), Block.box(10.0D, 0.0D, 2.0D, 12.0D, 9.0D, 4.0D), Block.box(10.0D, 0.0D, 12.0D, 12.0D, 9.0D, 14.0D), Block.box(4.0D, 0.0D, 12.0D, 6.0D, 9.0D, 14.0D), Block.box(12.0D, 0.0D, 4.0D, 14.0D, 9.0D, 6.0D), Block.box(12.0D, 0.0D, 10.0D, 14.0D, 9.0D, 12.0D), Block.box(2.0D, 0.0D, 10.0D, 4.0D, 9.0D, 12.0D), Block.box(2.0D, 0.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : Shapes.or(Block.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), Block.box(4.0D, 7.0D, 4.0D, 12.0D, 9.0D, 12.0D), Block.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), Block.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), Block.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), Block.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), Block.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), Block.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), Block.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), Block.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)});
      });
   }

   public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // Because only getShape is overridden, collision also uses this outline.
      return this.shapes.get(state);
   }

   public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
      // This is true only while getFluidState is empty, meaning not waterlogged.
      return state.getFluidState().isEmpty();
   }

   public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
      // For example, a waterlogged pillar returns 1 and a dry pillar returns 0.
      return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
   }

   public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // No visual shape is reported for any state, separately from the outline returned by
      // getShape.
      return Shapes.empty();
   }

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      // Both properties must be added here, or the setValue calls in the constructor and at
      // placement would fail.
      builder.add(CONNECTING, WATERLOGGED);
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // Only a water source counts, so placing into flowing water gives false and placing into
      // still water gives true.
      boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
      // Every placement starts at CONNECTING 0, whatever pillars are next to it.
      return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
   }

   public FluidState getFluidState(BlockState state) {
      // The still source reported here drives the skylight and light-block results.
      return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
   }

   public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
      if (state.getValue(WATERLOGGED)) {
         // Scheduling a water tick lets the contained water flow toward the changed neighbor, as
         // waterlogged blocks normally do.
         world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
      }

      return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
   }

   public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
      super.onPlace(blockstate, world, pos, oldState, moving);
      // The procedure is called after vanilla placement so it finds this block already set in the
      // level, and it receives integer coordinates.
      ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
      super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
      // This reruns on any neighbor update, including pillars added or removed directly above or
      // below.
      ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }
}
