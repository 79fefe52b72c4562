/*
 * A terracotta pillar block like the 02 variant, but its outlines have no solid central core, only
 * eight 2×2 ribs between the slabs. A four-value CONNECTING property chooses the outline, and
 * WATERLOGGED tracks held source water. The shapes are precomputed per state in a map that
 * getShape reads. Placement resets CONNECTING to 0. Both onPlace and neighborChanged pass the
 * block's coordinates to ConnectingPillarsProcedure after the base class logic.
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

public class TerracottaPillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * The range 0 to 3 gives four outlines. Combined with WATERLOGGED, there are eight states in
	 * the map.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Built during construction, after super() has created the state definition that makeShapes
	 * iterates.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	public TerracottaPillar03Block() {
		// Hardness 1.25, blast resistance 4.2, and a tool is needed for drops. The non-occluding,
		// non-conducting settings suit a shape that does not fill the cube.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(1.25f, 4.2f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	/**
	 * Only CONNECTING decides the shape, so a dry state and its waterlogged twin map to the same
	 * boxes.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(blockstate -> {
			// Value 0 has slabs at y 0–4 and 12–16 and collars at 4–7 and 9–12. Between them, only
			// the eight 2×2 ribs at y 7–9 join them, with no 8×8 core as in the 02 pillar.
			if ((blockstate.getValue(CONNECTING)) == 0)
				return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0),
						box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 7.0, 2.0, 6.0, 9.0, 4.0), box(10.0, 7.0, 2.0, 12.0, 9.0, 4.0), box(10.0, 7.0, 12.0, 12.0, 9.0, 14.0),
						box(4.0, 7.0, 12.0, 6.0, 9.0, 14.0), box(12.0, 7.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 9.0, 12.0), box(2.0, 7.0, 10.0, 4.0, 9.0, 12.0),
						box(2.0, 7.0, 4.0, 4.0, 9.0, 6.0));
			// Value 1 keeps the bottom slab and collar, and the ribs rise from y 7 to the open top
			// at 16.
			if ((blockstate.getValue(CONNECTING)) == 1)
				return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(4.0, 7.0, 2.0, 6.0, 16.0, 4.0),
						box(10.0, 7.0, 2.0, 12.0, 16.0, 4.0), box(10.0, 7.0, 12.0, 12.0, 16.0, 14.0), box(4.0, 7.0, 12.0, 6.0, 16.0, 14.0),
						box(12.0, 7.0, 4.0, 14.0, 16.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 16.0, 12.0), box(2.0, 7.0, 10.0, 4.0, 16.0, 12.0),
						box(2.0, 7.0, 4.0, 4.0, 16.0, 6.0));
			// Value 2 is just the eight full-height ribs, hollow in the middle.
			if ((blockstate.getValue(CONNECTING)) == 2)
				return Shapes.or(box(4.0, 0.0, 2.0, 6.0, 16.0, 4.0), box(10.0, 0.0, 2.0, 12.0, 16.0, 4.0), box(10.0, 0.0, 12.0, 12.0, 16.0, 14.0),
						box(4.0, 0.0, 12.0, 6.0, 16.0, 14.0), box(12.0, 0.0, 4.0, 14.0, 16.0, 6.0), box(12.0, 0.0, 10.0, 14.0, 16.0, 12.0),
						box(2.0, 0.0, 10.0, 4.0, 16.0, 12.0), box(2.0, 0.0, 4.0, 4.0, 16.0, 6.0));
			// Value 3 keeps the top slab and collar, and the ribs run from the bottom at y 0 up to
			// 9.
			if ((blockstate.getValue(CONNECTING)) == 3)
				return Shapes.or(box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0), box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 0.0, 2.0, 6.0, 9.0, 4.0),
						box(10.0, 0.0, 2.0, 12.0, 9.0, 4.0), box(10.0, 0.0, 12.0, 12.0, 9.0, 14.0), box(4.0, 0.0, 12.0, 6.0, 9.0, 14.0),
						box(12.0, 0.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 0.0, 10.0, 14.0, 9.0, 12.0), box(2.0, 0.0, 10.0, 4.0, 9.0, 12.0),
						box(2.0, 0.0, 4.0, 4.0, 9.0, 6.0));
			// Returns the same boxes as value 0.
			return Shapes.or(box(0.0, 0.0, 0.0, 16.0, 4.0, 16.0), box(2.0, 4.0, 2.0, 14.0, 7.0, 14.0), box(0.0, 12.0, 0.0, 16.0, 16.0, 16.0),
					box(2.0, 9.0, 2.0, 14.0, 12.0, 14.0), box(4.0, 7.0, 2.0, 6.0, 9.0, 4.0), box(10.0, 7.0, 2.0, 12.0, 9.0, 4.0), box(10.0, 7.0, 12.0, 12.0, 9.0, 14.0),
					box(4.0, 7.0, 12.0, 6.0, 9.0, 14.0), box(12.0, 7.0, 4.0, 14.0, 9.0, 6.0), box(12.0, 7.0, 10.0, 14.0, 9.0, 12.0), box(2.0, 7.0, 10.0, 4.0, 9.0, 12.0),
					box(2.0, 7.0, 4.0, 4.0, 9.0, 6.0));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state of this block was added to the map in makeShapes, so this lookup is a
		// constant-time read.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState blockstate, BlockGetter blockAccess, BlockPos pos) {
		// True only while the state holds no fluid, so water stops skylight passing straight down.
		return blockstate.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState blockState, BlockGetter worldIn, BlockPos pos) {
		// Light absorption is 0 when dry and 1 when waterlogged.
		return this.propagatesSkylightDown(blockState, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state reports an empty visual shape, whatever its outline.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Must include both properties used by the default state and by placement.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		Level world = context.getLevel();
		// The test matches source water only. Flowing water gives a dry pillar.
		boolean flag = world.getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context)
				.setValue(CONNECTING, 0)
				.setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged state reports a non-falling water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// The tick lets the contained water respond to the change. The base class then returns
			// the state as it is.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Hands this block's coordinates to the shared procedure once base placement has finished.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Triggered by any neighbour change. The coordinates passed are this pillar's own, not
		// fromPos.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
