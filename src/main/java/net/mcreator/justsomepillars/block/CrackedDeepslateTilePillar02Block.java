/*
 * Defines a deepslate tile pillar block that can hold water and whose shape varies with an integer
 * CONNECTING state from 0 to 3. Every variant includes a central 8×8 core between the eight corner
 * posts. Shapes for all states are computed once during construction and looked up by state in
 * getShape. Placement sets CONNECTING to 0 and records whether the target space holds water
 * source. onPlace and every neighbour change then call ConnectingPillarsProcedure with the block's
 * coordinates. WATERLOGGED controls the fluid reported, water tick scheduling and skylight.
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
 * Implementing SimpleWaterloggedBlock lets buckets fill or empty the block through its WATERLOGGED
 * property.
 */
public class CrackedDeepslateTilePillar02Block extends Block implements SimpleWaterloggedBlock {
   public static final BooleanProperty WATERLOGGED;
   public static final IntegerProperty CONNECTING;
   /**
    * Initialized right after the Block constructor has created stateDefinition, so
    * getShapeForEachState covers all 8 states (4 CONNECTING × 2 WATERLOGGED).
    */
   private final ImmutableMap<BlockState, VoxelShape> shapes = this.makeShapes();

   public CrackedDeepslateTilePillar02Block() {
      // With noOcclusion, neighbouring faces are not culled behind this partial shape, and the
      // predicate that always returns false keeps it from conducting redstone.
      super(BlockBehaviour.Properties.of().mapColor(MapColor.DEEPSLATE).sound(SoundType.DEEPSLATE_TILES).strength(3.5F, 6.0F).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> {
         return false;
      }).instrument(NoteBlockInstrument.BASEDRUM));
      // Starts dry at CONNECTING 0, the variant with both base and cap.
      this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
   }

   /**
    * Units are pixels, so 16 spans a full block; box(4, 0, 4, 12, 16, 12) is an 8×8 column through
    * the whole height.
    */
   private ImmutableMap<BlockState, VoxelShape> makeShapes() {
      return this.getShapeForEachState((state) -> {
         // 0: full base (y 0–4), inset layer (4–7), core and eight 2×2 posts (7–9), inset layer
         // (9–12), full cap (12–16). 1: base and lower layer, with core and posts rising from 7 to
         // 16. 2: core and posts from 0 to 16, with no slabs. 3: cap and upper layer, with core
         // and posts from 0 to 9. The final branch repeats the geometry of 0.
         return state.getValue(CONNECTING) == 0 ? Shapes.or(this.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{this.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), this.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), this.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), this.box(4.0D, 7.0D, 4.0D, 12.0D, 9.0D, 12.0D), this.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), this.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), this.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), this.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), this.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), this.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), this.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), this.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : (state.getValue(CONNECTING) == 1 ? Shapes.or(this.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{this.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), this.box(4.0D, 7.0D, 4.0D, 12.0D, 16.0D, 12.0D), this.box(4.0D, 7.0D, 2.0D, 6.0D, 16.0D, 4.0D), this.box(10.0D, 7.0D, 2.0D, 12.0D, 16.0D, 4.0D), this.box(10.0D, 7.0D, 12.0D, 12.0D, 16.0D, 14.0D), this.box(4.0D, 7.0D, 12.0D, 6.0D, 16.0D, 14.0D), this.box(12.0D, 7.0D, 4.0D, 14.0D, 16.0D, 6.0D), this.box(12.0D, 7.0D, 10.0D, 14.0D, 16.0D, 12.0D), this.box(2.0D, 7.0D, 10.0D, 4.0D, 16.0D, 12.0D), this.box(2.0D, 7.0D, 4.0D, 4.0D, 16.0D, 6.0D)}) : (state.getValue(CONNECTING) == 2 ? Shapes.or(this.box(4.0D, 0.0D, 4.0D, 12.0D, 16.0D, 12.0D), new VoxelShape[]{this.box(4.0D, 0.0D, 2.0D, 6.0D, 16.0D, 4.0D), this.box(10.0D, 0.0D, 2.0D, 12.0D, 16.0D, 4.0D), this.box(10.0D, 0.0D, 12.0D, 12.0D, 16.0D, 14.0D), this.box(4.0D, 0.0D, 12.0D, 6.0D, 16.0D, 14.0D), this.box(12.0D, 0.0D, 4.0D, 14.0D, 16.0D, 6.0D), this.box(12.0D, 0.0D, 10.0D, 14.0D, 16.0D, 12.0D), this.box(2.0D, 0.0D, 10.0D, 4.0D, 16.0D, 12.0D), this.box(2.0D, 0.0D, 4.0D, 4.0D, 16.0D, 6.0D)}) : (state.getValue(CONNECTING) == 3 ? Shapes.or(this.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), new VoxelShape[]{this.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), this.box(4.0D, 0.0D, 4.0D, 12.0D, 9.0D, 12.0D), this.box(4.0D, 0.0D, 2.0D, 6.0D, 9.0D, 4.0D), this.box(10.0D, 0.0D, 2.0D, 12.0D, 9.0D, 4.0D), this.box(10.0D, 0.0D, 12.0D, 12.0D, 9.0D, 14.0D), this.box(4.0D, 0.0D, 12.0D, 6.0D, 9.0D, 14.0D), this.box(12.0D, 0.0D, 4.0D, 14.0D, 9.0D, 6.0D), this.box(12.0D, 0.0D, 10.0D, 14.0D, 9.0D, 12.0D), this.box(2.0D, 0.0D, 10.0D, 4.0D, 9.0D, 12.0D), this.box(2.0D, 0.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : Shapes.or(this.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{this.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), this.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), this.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), this.box(4.0D, 7.0D, 4.0D, 12.0D, 9.0D, 12.0D), this.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), this.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), this.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), this.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), this.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), this.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), this.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), this.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)}))));
      });
   }

   /**
    * Dry and waterlogged states with the same CONNECTING value give equal shapes, because the
    * geometry reads only CONNECTING.
    */
   public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return this.shapes.get(state);
   }

   /**
    * Goes through getFluidState below, so skylight passes only while the block holds no water.
    */
   public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
      return state.getFluidState().isEmpty();
   }

   public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
      // Dry blocks reduce light by 0 and waterlogged ones by 1.
      return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
   }

   /**
    * The visual shape is always empty, independent of the CONNECTING geometry used for outline and
    * collision.
    */
   public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      return Shapes.empty();
   }

   @Override
   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      // Without these registrations the setValue calls in the constructor and in
      // getStateForPlacement would throw IllegalArgumentException.
      builder.add(CONNECTING, WATERLOGGED);
   }

   @Override
   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // Compares the fluid type with Fluids.WATER, the source type, so placing into flowing water
      // leaves WATERLOGGED false.
      boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
      // New blocks always begin at CONNECTING 0, and the procedure called from onPlace works from
      // there.
      return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
   }

   @Override
   public FluidState getFluidState(BlockState state) {
      // A waterlogged block reports a still water source from getSource(false); otherwise the
      // superclass result is used.
      return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
   }

   @Override
   public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
      if (state.getValue(WATERLOGGED)) {
         // The scheduled tick uses water's own delay, so contained water can spread once a
         // neighbouring change opens room for it.
         world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
      }

      return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
   }

   @Override
   public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
      super.onPlace(blockstate, world, pos, oldState, moving);
      // The procedure runs only after the superclass handling, with the position split into
      // integer coordinates.
      ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   @Override
   public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
      super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
      // Each neighbour update calls the procedure again for this position.
      ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   static {
      WATERLOGGED = BlockStateProperties.WATERLOGGED;
      // Exactly four values, 0 through 3, each matching one shape branch in makeShapes.
      CONNECTING = IntegerProperty.create("connecting", 0, 3);
   }
}
