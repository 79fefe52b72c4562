/*
 * Defines a waterloggable stone pillar block with the same four CONNECTING outlines as its
 * sibling, except that none of them has a solid central core. The shape of every state is
 * precomputed in the constructor and served by getShape. After the superclass handler, placement
 * and each neighbour change pass this block's coordinates to ConnectingPillarsProcedure.execute. A
 * waterlogged state reports still water, blocks one light level and schedules water ticks when its
 * surroundings change.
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

public class MossyCobblestonePillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Placement always sets the value to 0, and only the four values 0 to 3 have outlines in
	 * makeShapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Holds eight entries, four CONNECTING values times two WATERLOGGED values, built by
	 * getShapeForEachState.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public MossyCobblestonePillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Must run after registerDefaultState, because getShape has no fallback if the map is not
		// yet filled.
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(blockstate -> {
			VoxelShape shape = Shapes.empty();
			if (blockstate.getValue(CONNECTING) == 0) {
				// Units are sixteenths of a block. Value 0 has a full base to height 4 and a cap
				// from 12 to 16, and between heights 7 and 9 only eight separate 2 by 2 ribs join
				// the plates, leaving a hollow centre.
				shape = Shapes.or(box(0, 0, 0, 16, 4, 16), Shapes.or(box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)));
			} else if (blockstate.getValue(CONNECTING) == 1) {
				// Value 1 drops the cap and runs the eight ribs from 7 up to 16.
				shape = Shapes.or(box(0, 0, 0, 16, 4, 16), Shapes.or(box(2, 4, 2, 14, 7, 14), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12),
						box(2, 7, 4, 4, 16, 6)));
			} else if (blockstate.getValue(CONNECTING) == 2) {
				// Value 2 is only the eight ribs at full height, so the middle (4 to 12 on x and
				// z) is open.
				shape = Shapes.or(box(4, 0, 2, 6, 16, 4), Shapes.or(box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)));
			} else if (blockstate.getValue(CONNECTING) == 3) {
				// Value 3 keeps the cap and plate and runs the ribs from 0 to 9, with no base.
				shape = Shapes.or(box(0, 12, 0, 16, 16, 16), Shapes.or(box(2, 9, 2, 14, 12, 14), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)));
			} else {
				shape = Shapes.or(box(0, 0, 0, 16, 4, 16), Shapes.or(box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)));
			}
			return shape;
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// Returns true only for dry states, because waterlogged ones report a water fluid.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Derived from propagatesSkylightDown, giving 0 when dry and 1 when waterlogged.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns an empty visual shape in every state, while getShape still gives the rib
		// outline.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here before the constructor's setValue calls on the
		// default state.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// The check is true only when the clicked position holds source water, not flowing water.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// When WATERLOGGED is true, the block reports a still, non-falling water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Dry states skip the tick, so only waterlogged pillars make the water react to changes
		// nearby.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The procedure is called after the superclass handler has run, with the block's integer
		// coordinates.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Called for every neighbour change regardless of neighborBlock or fromPos.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
