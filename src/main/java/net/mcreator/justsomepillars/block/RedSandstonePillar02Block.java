/*
 * Defines a red-sandstone pillar block whose outline is chosen by an integer CONNECTING state from
 * 0 to 3, with a solid 8×8 core between its corner posts. Every outline is computed once in the
 * constructor and looked up per state in getShape. Placement resets CONNECTING to 0 and takes
 * WATERLOGGED from the clicked position. Placement and neighbour changes both hand the block's
 * coordinates to ConnectingPillarsProcedure.execute. A waterlogged block exposes a water source,
 * keeps water ticking on shape updates and blocks skylight.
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

public class RedSandstonePillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Ranges over 0 to 3; with the two WATERLOGGED values the block has 8 states, all of them keys
	 * in shapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Holds one outline per block state; WATERLOGGED does not change the geometry, so paired
	 * states share an equal shape.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public RedSandstonePillar02Block() {
		// Hardness and resistance are 0.8. noOcclusion keeps neighbouring faces rendered because
		// the outlines leave gaps, and the block never conducts redstone.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(0.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false)

				.instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Called after registerDefaultState, once the state definition built by the Block
		// constructor already holds both properties; otherwise there would be no states to map.
		shapes = this.makeShapes();
	}

	/**
	 * Box units are sixteenths of a block; box(4, 7, 4, 12, 9, 12) is an 8×8 core, two pixels
	 * tall, centred between the posts.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> switch (state.getValue(CONNECTING)) {
			// Base slab and plinth (y 0 to 7), top slab and capital (y 9 to 16), joined between y
			// 7 and 9 by the core and eight 2×2 posts on the plinth's rim.
			case 0 -> Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14),
					box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
					box(4, 7, 4, 12, 9, 12),
					box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
					box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14),
					box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6));
			// Base slab and plinth only; the core and the posts rise from y 7 to the top face at
			// 16.
			case 1 -> Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14),
					box(4, 7, 4, 12, 16, 12),
					box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4),
					box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14),
					box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12),
					box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6));
			// No slabs: the core and the eight posts fill the full height, 0 to 16.
			case 2 -> Shapes.or(box(4, 0, 4, 12, 16, 12),
					box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4),
					box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14),
					box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12),
					box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6));
			// Top slab and capital only; the core and the posts run from the bottom face up to y
			// 9.
			case 3 -> Shapes.or(box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
					box(4, 0, 4, 12, 9, 12),
					box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4),
					box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14),
					box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12),
					box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6));
			// Because CONNECTING is limited to 0 to 3, no state reaches this branch; it repeats
			// case 0.
			default -> Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14),
					box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
					box(4, 7, 4, 12, 9, 12),
					box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
					box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14),
					box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// Dry states pass skylight; a waterlogged state has water in its fluid state and does not.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Light is unchanged (0) through a dry block and reduced by 1 through a waterlogged one.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Without these, the setValue calls and the switch in makeShapes would fail for an unknown
		// property.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only the source fluid Fluids.WATER counts, so placing into flowing water gives a dry
		// block.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Every newly placed block starts at 0, the free-standing outline with both base and top.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A still, non-falling water source while WATERLOGGED is true; otherwise the default fluid
		// state.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Schedules water's own tick so the held water can flow into changed neighbours.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the super call, on every placement, including when moving is true.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Re-runs for this position on any neighbour change, whatever block changed.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
