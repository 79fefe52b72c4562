/*
 * Defines a red-concrete pillar block whose outline depends on an integer CONNECTING state from 0
 * to 3, and which can hold water. The constructor registers the default state, then builds an
 * outline for every state once, so getShape is only a map lookup. Placing the block sets
 * CONNECTING to 0 and sets WATERLOGGED from the clicked position. After placement and on every
 * neighbour change, ConnectingPillarsProcedure.execute receives the block's integer coordinates.
 * While waterlogged, the block reports a water source, schedules water ticks on shape updates and
 * stops skylight.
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

public class RedConcretePillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Four values, 0 to 3, each with its own outline in makeShapes; combined with WATERLOGGED this
	 * gives 8 block states.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Keyed by every block state, so the waterlogged and dry states with the same CONNECTING value
	 * map to equal outlines.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public RedConcretePillar03Block() {
		// Hardness and blast resistance are 1.8. noOcclusion keeps neighbouring faces rendered,
		// since most outlines do not fill the cube. The block never conducts redstone.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).strength(1.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false)

				.instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Must run after the state definition exists; the Block constructor builds it through
		// createBlockStateDefinition, so CONNECTING and WATERLOGGED are already present here.
		shapes = this.makeShapes();
	}

	/**
	 * Box coordinates are in sixteenths of a block: box(0, 0, 0, 16, 4, 16) is a full-width slab
	 * four pixels tall on the bottom face.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> switch (state.getValue(CONNECTING)) {
			// Base slab and plinth (y 0 to 7), top slab and capital (y 9 to 16), joined between y
			// 7 and 9 by eight 2×2 posts around the rim of the 12×12 plinth.
			case 0 -> Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14),
					box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
					box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
					box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14),
					box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6));
			// Base slab and plinth only; the eight posts rise from y 7 to the top face at 16.
			case 1 -> Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14),
					box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4),
					box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14),
					box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12),
					box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6));
			// No slabs: the eight posts run the full height, from 0 to 16.
			case 2 -> Shapes.or(box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4),
					box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14),
					box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12),
					box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6));
			// Top slab and capital only; the posts run from the bottom face up to y 9.
			case 3 -> Shapes.or(box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
					box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4),
					box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14),
					box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12),
					box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6));
			// CONNECTING only allows 0 to 3, so every state matches a case above; this branch
			// repeats case 0.
			default -> Shapes.or(box(0, 0, 0, 16, 4, 16), box(2, 4, 2, 14, 7, 14),
					box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14),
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
		// True only when dry; a waterlogged state has a non-empty fluid state and so blocks
		// skylight.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// A dry block lets light through unchanged (0); a waterlogged one reduces it by 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be added here, or the setValue calls and the switch in makeShapes
		// would find no such property.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Fluids.WATER is the source fluid, so placing into flowing water gives a dry block.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Placement always starts at CONNECTING 0, the free-standing outline with both base and
		// top.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// getSource(false) is a still, non-falling water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Lets the held water flow into changed neighbours after water's normal tick delay.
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
		// Any neighbour change re-runs the procedure for this position, whatever block changed.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
