/*
 * Defines a deepslate-tile pillar block whose hitbox follows a four-value CONNECTING property and
 * whose WATERLOGGED flag lets it hold source water. The constructor builds one shape per block
 * state up front, and getShape only looks them up. Placement always starts at CONNECTING 0, with
 * waterlogging taken from the fluid at the clicked position. After placement and on every
 * neighbour change, ConnectingPillarsProcedure is run on the block's coordinates.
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

public class DeepslateTilePillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Four segment kinds, 0 to 3; with the two WATERLOGGED values the block has eight states.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);

	/**
	 * Filled once in the constructor; dry and waterlogged states with the same CONNECTING value
	 * get identical geometry.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public DeepslateTilePillar02Block() {
		// Hardness 3.5 and blast resistance 6; noOcclusion is needed because no shape below fills
		// the whole cube, so neighbouring faces must still render.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.DEEPSLATE).sound(SoundType.DEEPSLATE_TILES).strength(3.5f, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> {
					return false;
				}).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Has to run after super(), which already built the stateDefinition that
		// getShapeForEachState iterates.
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// Coordinates are in sixteenths of a block, so box(0, 0, 0, 16, 4, 16) is a full-width
		// slab four pixels tall.
		return this.getShapeForEachState(blockstate -> {
			if (blockstate.getValue(CONNECTING) == 0) {
				// Standalone segment: base slab and plinth up to y 7, cap and top slab from y 9,
				// and between them an 8×8 core at y 7–9 ringed by eight 2×2 ribs.
				return Shapes.or(box(0, 0, 0, 16, 4, 16),
						box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4),
						box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6));
			} else if (blockstate.getValue(CONNECTING) == 1) {
				// Bottom segment: base and plinth, with core and ribs running from y 7 to the top
				// face so they meet the piece above.
				return Shapes.or(box(0, 0, 0, 16, 4, 16),
						box(2, 4, 2, 14, 7, 14), box(4, 7, 4, 12, 16, 12), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14),
						box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6));
			} else if (blockstate.getValue(CONNECTING) == 2) {
				// Middle segment: only core and ribs, spanning the full height 0–16 and touching
				// both faces.
				return Shapes.or(box(4, 0, 4, 12, 16, 12),
						box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14),
						box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6));
			} else if (blockstate.getValue(CONNECTING) == 3) {
				// Top segment: cap and top slab from y 9, with core and ribs rising from the
				// bottom face to y 9.
				return Shapes.or(box(0, 12, 0, 16, 16, 16),
						box(2, 9, 2, 14, 12, 14), box(4, 0, 4, 12, 9, 12), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14),
						box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6));
			}
			// Repeats the CONNECTING 0 shape.
			return Shapes.or(box(0, 0, 0, 16, 4, 16),
					box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4),
					box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state was mapped in makeShapes, so this lookup always finds a shape; collision
		// also uses it because getCollisionShape is not overridden.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only for dry states; a waterlogged state has a non-empty fluid state and blocks
		// skylight.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// A dry pillar dims light by 0 and a waterlogged one by 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only still source water has type Fluids.WATER; flowing water is a separate fluid, so
		// placing into a current leaves the block dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING is forced to 0 on placement.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged pillar reports a still (non-falling) water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Schedules a water tick after water's normal delay so the stored water can spread
			// into the changed neighbour.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs only after the base class has handled placement, passing the position as three
		// integer coordinates.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Triggered by any adjacent block change, so the procedure runs again whenever the
		// surroundings change.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
