/*
 * Defines a pillar block whose outline depends on a four-valued CONNECTING state and which can
 * hold a water source. Shapes for every state are built once into a map and looked up by getShape.
 * Placement always starts at CONNECTING 0 and records whether the cell held a water source. After
 * placement and on every neighbor change, the block passes its coordinates to
 * ConnectingPillarsProcedure; this class itself never sets CONNECTING to anything but 0.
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

public class BlackTerracottaPillar03Block extends Block implements SimpleWaterloggedBlock {
   public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
   /**
    * Values 0 to 3 combined with WATERLOGGED give eight states, and each one needs an entry in
    * shapes.
    */
   public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
   /**
    * This field initializer runs after the Block constructor has built stateDefinition, so
    * makeShapes sees every state. Waterlogged and dry states with the same CONNECTING value get
    * identical geometry.
    */
   private final ImmutableMap<BlockState, VoxelShape> shapes = this.makeShapes();

   public BlackTerracottaPillar03Block() {
      // Strength 1.25 is the destroy time and 4.2 the explosion resistance. noOcclusion keeps
      // neighbor faces rendered past the open sides, and the lambda makes the block never conduct
      // redstone.
      super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BLACK).strength(1.25F, 4.2F).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> {
         return false;
      }).instrument(NoteBlockInstrument.BASEDRUM));
      this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
   }

   // Shape per connection state: 0 single, 1 bottom, 2 middle, 3 top
   private ImmutableMap<BlockState, VoxelShape> makeShapes() {
      // Units are sixteenths of a block. State 0 stacks a base slab (0 to 4), plinth (4 to 7),
      // capital (9 to 12) and top slab (12 to 16), joined by eight 2x2 posts spanning only 7 to 9.
      // State 1 keeps the base and plinth and runs the posts to 16. State 2 is the eight posts
      // alone over the full height, leaving the centre hollow. State 3 is the top slab and capital
      // with the posts running up from 0. The last branch repeats state 0.
      return getShapeForEachState((state) -> {
         return state.getValue(CONNECTING) == 0 ? Shapes.or(Block.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), Block.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), Block.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), Block.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), Block.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), Block.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), Block.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), Block.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), Block.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : state.getValue(CONNECTING) == 1 ? Shapes.or(Block.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), Block.box(4.0D, 7.0D, 2.0D, 6.0D, 16.0D, 4.0D), Block.box(10.0D, 7.0D, 2.0D, 12.0D, 16.0D, 4.0D), Block.box(10.0D, 7.0D, 12.0D, 12.0D, 16.0D, 14.0D), Block.box(4.0D, 7.0D, 12.0D, 6.0D, 16.0D, 14.0D), Block.box(12.0D, 7.0D, 4.0D, 14.0D, 16.0D, 6.0D), Block.box(12.0D, 7.0D, 10.0D, 14.0D, 16.0D, 12.0D), Block.box(2.0D, 7.0D, 10.0D, 4.0D, 16.0D, 12.0D), Block.box(2.0D, 7.0D, 4.0D, 4.0D, 16.0D, 6.0D)}) : state.getValue(CONNECTING) == 2 ? Shapes.or(Block.box(4.0D, 0.0D, 2.0D, 6.0D, 16.0D, 4.0D), new VoxelShape[]{Block.box(10.0D, 0.0D, 2.0D, 12.0D, 16.0D, 4.0D), Block.box(10.0D, 0.0D, 12.0D, 12.0D, 16.0D, 14.0D), Block.box(4.0D, 0.0D, 12.0D, 6.0D, 16.0D, 14.0D), Block.box(12.0D, 0.0D, 4.0D, 14.0D, 16.0D, 6.0D), Block.box(12.0D, 0.0D, 10.0D, 14.0D, 16.0D, 12.0D), Block.box(2.0D, 0.0D, 10.0D, 4.0D, 16.0D, 12.0D), Block.box(2.0D, 0.0D, 4.0D, 4.0D, 16.0D, 6.0D)}) : state.getValue(CONNECTING) == 3 ? Shapes.or(Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), new VoxelShape[]{Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), Block.box(4.0D, 0.0D, 2.0D, 6.0D, 9.0D, 4.0D), Block.box(10.0D, 0.0D, 2.0D, 12.0D, 9.0D, 4.0D), Block.box(10.0D, 0.0D, 12.0D, 12.0D, 9.0D, 14.0D), Block.box(4.0D, 0.0D, 12.0D, 6.0D, 9.0D, 14.0D), Block.box(12.0D, 0.0D, 4.0D, 14.0D, 9.0D, 6.0D), Block.box(12.0D, 0.0D, 10.0D, 14.0D, 9.0D, 12.0D), Block.box(2.0D, 0.0D, 10.0D, 4.0D, 9.0D, 12.0D), Block.box(2.0D, 0.0D, 4.0D, 4.0D, 9.0D, 6.0D)}) : Shapes.or(Block.box(0.0D, 0.0D, 0.0D, 16.0D, 4.0D, 16.0D), new VoxelShape[]{Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D), Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D), Block.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D), Block.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), Block.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D), Block.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), Block.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D), Block.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), Block.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D), Block.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D)});
      });
   }

   public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // Only getShape is overridden, so collision falls back to this same outline.
      return this.shapes.get(state);
   }

   public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
      // This is true only when getFluidState is empty, that is, when the pillar is dry.
      return state.getFluidState().isEmpty();
   }

   public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
      // For example, a waterlogged pillar blocks 1 light level and a dry one blocks 0.
      return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
   }

   public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
      // No visual shape is reported for any state, even though getShape gives the full pillar
      // outline.
      return Shapes.empty();
   }

   protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
      super.createBlockStateDefinition(builder);
      // Both properties must be registered here before setValue can be used on them, including in
      // the constructor.
      builder.add(CONNECTING, WATERLOGGED);
   }

   public BlockState getStateForPlacement(BlockPlaceContext context) {
      // The comparison is with the source water type, so placing into flowing water leaves
      // WATERLOGGED false.
      boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
      return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
   }

   public FluidState getFluidState(BlockState state) {
      // Reporting a still water source while waterlogged is what switches the skylight and
      // light-block answers above.
      return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
   }

   public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
      if (state.getValue(WATERLOGGED)) {
         // This lets the held water spread toward the neighbor that changed, following the usual
         // waterlogged-block pattern.
         world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
      }

      return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
   }

   public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
      super.onPlace(blockstate, world, pos, oldState, moving);
      // Vanilla placement runs first, so this block is already in the level when the procedure
      // reads it.
      ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }

   public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
      super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
      // Any adjacent change, such as a pillar placed or broken above or below, reruns the
      // procedure for this position.
      ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
   }
}
