/*
 * Defines a lime concrete pillar block whose hitbox depends on a connection value from 0 to 3 and
 * which can hold still water. Every block state gets its VoxelShape computed once, when the block
 * is constructed, and getShape only reads that cache. On placement and on every neighbour update
 * the block passes its integer coordinates to ConnectingPillarsProcedure; within this class
 * CONNECTING is only ever set to 0. The WATERLOGGED flag decides the reported fluid, that fluid
 * decides the skylight and light-dampening answers, and updateShape keeps held water ticking.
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

/**
 * SimpleWaterloggedBlock supplies the bucket fill and empty behaviour, which works through the
 * WATERLOGGED property declared below.
 */
public class LimeConcretePillar02Block extends Block implements SimpleWaterloggedBlock {

	/**
	 * Both properties are static because Block's constructor calls createBlockStateDefinition
	 * before any instance field here is initialised.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	// 0: single, 1: bottom, 2: middle, 3: top of a stacked pillar
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Java runs this initializer after Block's constructor returns, when stateDefinition already
	 * holds both properties, so the map gets 8 entries (4 connection values times 2 waterlogged
	 * values). Each pair of waterlogged variants shares one shape.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	/**
	 * getShapeForEachState calls the lambda once per state and collects the results. Coordinates
	 * are in sixteenths of a block. Unlike the terracotta variant, every case here adds a solid
	 * 8×8 core (x and z 4–12) inside the ring of eight 2×2 posts.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(blockState -> {
			// Lone pillar: full-width base (y 0–4) and cap (y 12–16), 12×12 steps at y 4–7 and
			// 9–12, with the core and posts filling only the 2-unit band y 7–9.
			if (blockState.getValue(CONNECTING) == 0) {
				return Shapes.or(net.minecraft.world.level.block.Block.box(0.0D, 0, 0.0D, 16.0D, 4.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 4.0D, 12.0D, 9.0D, 12.0D), net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D),
						net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D),
						net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D),
						net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D));
			} else if (blockState.getValue(CONNECTING) == 1) {
				// Bottom piece: base and lower step stay, and the core and posts run from y 7 up
				// to 16 so they continue into the block above.
				return Shapes.or(net.minecraft.world.level.block.Block.box(0.0D, 0, 0.0D, 16.0D, 4.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 4.0D, 12.0D, 16.0D, 12.0D), net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 2.0D, 6.0D, 16.0D, 4.0D),
						net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 2.0D, 12.0D, 16.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 12.0D, 12.0D, 16.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 12.0D, 6.0D, 16.0D, 14.0D), net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 4.0D, 14.0D, 16.0D, 6.0D),
						net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 10.0D, 14.0D, 16.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 10.0D, 4.0D, 16.0D, 12.0D),
						net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 4.0D, 4.0D, 16.0D, 6.0D));
			} else if (blockState.getValue(CONNECTING) == 2) {
				// Middle piece: core and posts alone, from 0 to 16. With no slabs, the widest
				// point is the posts' outer faces at 2 and 14.
				return Shapes.or(net.minecraft.world.level.block.Block.box(4.0D, 0, 4.0D, 12.0D, 16.0D, 12.0D), net.minecraft.world.level.block.Block.box(4.0D, 0, 2.0D, 6.0D, 16.0D, 4.0D),
						net.minecraft.world.level.block.Block.box(10.0D, 0, 2.0D, 12.0D, 16.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 0, 12.0D, 12.0D, 16.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 0, 12.0D, 6.0D, 16.0D, 14.0D), net.minecraft.world.level.block.Block.box(12.0D, 0, 4.0D, 14.0D, 16.0D, 6.0D),
						net.minecraft.world.level.block.Block.box(12.0D, 0, 10.0D, 14.0D, 16.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 0, 10.0D, 4.0D, 16.0D, 12.0D),
						net.minecraft.world.level.block.Block.box(2.0D, 0, 4.0D, 4.0D, 16.0D, 6.0D));
			} else if (blockState.getValue(CONNECTING) == 3) {
				// Top piece: cap and upper step stay, while the core and posts rise from the floor
				// to y 9.
				return Shapes.or(net.minecraft.world.level.block.Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 0, 4.0D, 12.0D, 9.0D, 12.0D), net.minecraft.world.level.block.Block.box(4.0D, 0, 2.0D, 6.0D, 9.0D, 4.0D),
						net.minecraft.world.level.block.Block.box(10.0D, 0, 2.0D, 12.0D, 9.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 0, 12.0D, 12.0D, 9.0D, 14.0D),
						net.minecraft.world.level.block.Block.box(4.0D, 0, 12.0D, 6.0D, 9.0D, 14.0D), net.minecraft.world.level.block.Block.box(12.0D, 0, 4.0D, 14.0D, 9.0D, 6.0D),
						net.minecraft.world.level.block.Block.box(12.0D, 0, 10.0D, 14.0D, 9.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 0, 10.0D, 4.0D, 9.0D, 12.0D),
						net.minecraft.world.level.block.Block.box(2.0D, 0, 4.0D, 4.0D, 9.0D, 6.0D));
			}
			return Shapes.or(net.minecraft.world.level.block.Block.box(0.0D, 0, 0.0D, 16.0D, 4.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 4.0D, 2.0D, 14.0D, 7.0D, 14.0D),
					net.minecraft.world.level.block.Block.box(0.0D, 12.0D, 0.0D, 16.0D, 16.0D, 16.0D), net.minecraft.world.level.block.Block.box(2.0D, 9.0D, 2.0D, 14.0D, 12.0D, 14.0D),
					net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 4.0D, 12.0D, 9.0D, 12.0D), net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 2.0D, 6.0D, 9.0D, 4.0D),
					net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 2.0D, 12.0D, 9.0D, 4.0D), net.minecraft.world.level.block.Block.box(10.0D, 7.0D, 12.0D, 12.0D, 9.0D, 14.0D),
					net.minecraft.world.level.block.Block.box(4.0D, 7.0D, 12.0D, 6.0D, 9.0D, 14.0D), net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 4.0D, 14.0D, 9.0D, 6.0D),
					net.minecraft.world.level.block.Block.box(12.0D, 7.0D, 10.0D, 14.0D, 9.0D, 12.0D), net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 10.0D, 4.0D, 9.0D, 12.0D),
					net.minecraft.world.level.block.Block.box(2.0D, 7.0D, 4.0D, 4.0D, 9.0D, 6.0D));
		});
	}

	public LimeConcretePillar02Block() {
		// strength(1.8f) uses 1.8 for both hardness and explosion resistance. noOcclusion is
		// needed because no shape fills the whole cube, so neighbours must keep drawing their
		// faces.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_GREEN).strength(1.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false)
				.instrument(NoteBlockInstrument.BASEDRUM));
		// A new block starts as a dry single pillar.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// Every state of this block is a key in the cached map, so this lookup never comes back
		// empty.
		return shapes.get(state);
	}

	/**
	 * Only a waterlogged pillar has a non-empty fluid state, so skylight passes straight down
	 * through it exactly when it is dry.
	 */
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		return state.getFluidState().isEmpty();
	}

	/**
	 * Light loses nothing passing a dry pillar and loses 1 level through a waterlogged one.
	 */
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	/**
	 * This visual shape is empty in every state, while getShape still supplies the per-state
	 * outline.
	 */
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here. Otherwise setValue in the constructor and in
		// getStateForPlacement would throw for a property the state definition does not have.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The check matches only Fluids.WATER, the still source type. Flowing water has the type
		// FLOWING_WATER, so placing the pillar into a current leaves it dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING starts at 0 on every placement; onPlace then hands the new position to the
		// procedure.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged pillar reports a still, non-falling water source, so fluid logic treats it
		// as full water.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Queueing a water tick whenever a neighbour changes shape lets the contained water
			// spread into space that has just opened beside it.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		// This override never changes the state, so neither the connection value nor the
		// waterlogged flag changes here.
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The superclass hook runs first. The procedure then receives plain int coordinates rather
		// than the BlockPos.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// This runs on every neighbour update, so a block added to or removed from the stack
		// re-runs the procedure at this position as well.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
