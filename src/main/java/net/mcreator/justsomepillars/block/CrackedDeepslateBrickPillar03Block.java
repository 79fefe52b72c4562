/*
 * Defines a deepslate brick pillar block that can hold water and whose outline and collision shape
 * depend on an integer CONNECTING state from 0 to 3. One shape per block state is computed into a
 * map when the block is constructed, and getShape only looks it up. Placement always starts
 * CONNECTING at 0; onPlace and neighborChanged then call ConnectingPillarsProcedure with the
 * block's own coordinates. The WATERLOGGED flag decides the reported fluid, whether water ticks
 * are scheduled and whether skylight passes through.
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

/**
 * Implementing SimpleWaterloggedBlock lets buckets add or remove water through the WATERLOGGED
 * property that this class registers.
 */
public class CrackedDeepslateBrickPillar03Block extends Block implements SimpleWaterloggedBlock {
   public static final BooleanProperty WATERLOGGED;
   public static final IntegerProperty CONNECTING;
   /**
    * Built by a field initializer, which runs after the Block constructor has built
    * stateDefinition, so every state gets an entry: 4 CONNECTING values × 2 WATERLOGGED values = 8
    * keys.
    */
   private final ImmutableMap<BlockState, VoxelShape> shapes = this.makeShapes();

   public CrackedDeepslateBrickPillar03Block() {
      // noOcclusion and a conductor predicate that always returns false stop this partial shape
      // from hiding neighbouring faces or carrying redstone like a solid cube.
      super(BlockBehaviour.Properties.of().mapColor(MapColor.DEEPSLATE).sound(SoundType.DEEPSLATE_BRICKS).strength(3.5F, 6.0F).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> {
         return false;
      }).instrument(NoteBlockInstrument.BASEDRUM));
      // The default state is dry with CONNECTING 0, which is the fully capped shape.
      this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
   }

   /**
    * Coordinates are in pixels, where 16 is one block edge; box(4, 7, 2, 6, 9, 4) is a 2×2×2 cube.
    * Shapes.or merges the first box with the array into one VoxelShape.
    */
   private ImmutableMap<BlockState, VoxelShape> makeShapes() {
      return this.getShapeForEachState((state) -> {
         // 0 stacks a full base (y 0–4), an inset layer (4–7), eight 2×2 posts (7–9), another
         // inset layer (9–12) and a full cap (12–16). 1 keeps the base and lower layer but runs
         // the posts up to 16. 2 is posts only, from 0 to 16. 3 keeps the cap and upper layer with
         // posts from 0 to 9. The final branch builds the same geometry as 0.
         return state.getValue(CONNECTING) == 0 ? Shapes.or(this.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{this.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), this.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), this.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), this.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), this.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), this.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), this.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), this.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), this.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), this.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), this.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : (state.getValue(CONNECTING) == 1 ? Shapes.or(this.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{this.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), this.box(4.0D, 7.0D, 2.0D, 6.0D, 16.0D, 4.0D), this.box(10.0D, 7.0D, 2.0D, 12.0D, 16.0D, 4.0D), this.box(10.0D, 7.0D, 12.0D, 12.0D, 16.0D, 14.0D), this.box(4.0D, 7.0D, 12.0D, 6.0D, 16.0D, 14.0D), this.box(12.0D, 7.0D, 4.0D, 14.0D, 16.0D, 6.0D), this.box(12.0D, 7.0D, 10.0D, 14.0D, 16.0D, 12.0D), this.box(2.0D, 7.0D, 10.0D, 4.0D, 16.0D, 12.0D), this.box(2.0D, 7.0D, 4.0D, 4.0D, 16.0D, 6.0D)}) : (state.getValue(CONNECTING) == 2 ? Shapes.or(this.box(4.0D, 0.0D, 2.0D, 6.0D, 16.0D, 4.0D), new VoxelShape[]{this.box(10.0D, 0.0D, 2.0D, 12.0D, 16.0D, 4.0D), this.box(10.0D, 0.0D, 12.0D, 12.0D, 16.0D, 14.0D), this.box(4.0D, 0.0D, 12.0D, 6.0D, 16.0D, 14.0D), this.box(12.0D, 0.0D, 4.0D, 14.0D, 16.0D, 6.0D), this.box(12.0D, 0.0D, 10.0D, 14.0D, 16.0D, 12.0D), this.box(2.0D, 0.0D, 10.0D, 4.0D, 16.0D, 12.0D), this.box(2.0D, 0.0D, 4.0D, 4.0D, 16.0D, 6.0D)}) : (state.getValue(CONNECTING) == 3 ? Shapes.or(this.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), new VoxelShape[]{this.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), this.box(4.0D, 0.0D, 2.0D, 6.0D, 9.0D, 4.0D), this.box(10.0D, 0.0D, 2.0D, 12.0D, 9.0D, 4.0D), this.box(10.0D, 0.0D, 12.0D, 12.0D, 9.0D, 14.0D), this.box(4.0D, 0.0D, 12.0D, 6.0D, 9.0D, 14.0D), this.box(12.0D, 0.0D, 4.0D, 14.0D, 9.0D, 6.0D), this.box(12.0D, 0.0D, 10.0D, 14.0D, 9.0D, 12.0D), this.box(2.0D, 0.0D, 10.0D, 4.0D, 9.0D, 12.0D), this.box(2.0D, 0.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : Shapes.or(this.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{this.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), this.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), this.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), this.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), this.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), this.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), this.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), this.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), this.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), this.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), this.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)}))));
      });
   }

   /**
    * WATERLOGGED does not change the geometry, so both states for a CONNECTING value map to equal
    * shapes.
    */
   public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return this.shapes.get(state);
   }

   /**
    * state.getFluidState() goes through the override below, so this is true only when the block is
    * not waterlogged.
    */
   public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
      return state.getFluidState().isEmpty();
   }

   /**
    * Gives a light reduction of 0 when dry and 1 when waterlogged.
    */
   public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
      return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
   }

   /**
    * An empty visual shape, whatever the CONNECTING value, in contrast to the detailed shape from
    * getShape.
    */
   public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.empty();
   }

   @Override
   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      // Both properties must be registered here; setValue on a property missing from the state
      // definition throws IllegalArgumentException, so the constructor and placement depend on
      // this.
      builder.add(CONNECTING, WATERLOGGED);
   }

   @Override
   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // Only a fluid of type Fluids.WATER counts, which is a source block; flowing water has a
      // different fluid type and gives false.
      boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
      // CONNECTING is forced to 0 here, and onPlace then runs the procedure for the new block.
      return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
   }

   @Override
   public FluidState getFluidState(BlockState state) {
      // getSource(false) is a still water source, so a waterlogged pillar reports a full source
      // block.
      return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
   }

   @Override
   public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
      if (state.getValue(WATERLOGGED)) {
         // Scheduling a water tick whenever a neighbour changes lets the contained water flow into
         // newly opened space next to it.
         world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
      }

      return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
   }

   @Override
   public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
      super.onPlace(blockstate, world, pos, oldState, moving);
      // The superclass runs first, then the procedure receives integer coordinates rather than the
      // BlockPos.
      ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   @Override
   public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
      super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
      // Runs on every neighbour change, so the procedure is called again whenever an adjacent
      // block is placed, broken or altered.
      ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   static {
      WATERLOGGED = BlockStateProperties.WATERLOGGED;
      // The range 0 to 3 gives exactly four values, and each has its own branch in makeShapes.
      CONNECTING = IntegerProperty.create("connecting", 0, 3);
   }
}
