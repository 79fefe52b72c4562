/*
 * Defines a waterloggable cobbled deepslate pillar that picks one of four outlines from a
 * CONNECTING state from 0 to 3. The outlines are precomputed per state at construction and then
 * looked up by getShape. Placement sets CONNECTING to 0 and sets WATERLOGGED only when source
 * water was at the clicked spot. onPlace and neighborChanged both run ConnectingPillarsProcedure
 * on this block's coordinates. Unlike a wooden pillar, it needs the correct tool to drop and has
 * no burning or stripping behaviour.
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

public class CobbledDeepslatePillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Each value from 0 to 3 selects one branch of makeShapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Eight entries, one per combination of the four CONNECTING values and the two WATERLOGGED
	 * values, filled once in the constructor.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public CobbledDeepslatePillar02Block() {
		// Hardness 3.5 and blast resistance 6. The block drops only when it is broken with a
		// suitable tool.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.DEEPSLATE).sound(SoundType.DEEPSLATE).strength(3.5f, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// stateDefinition already exists at this point, which getShapeForEachState requires
		// because it iterates every possible state.
		this.shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			// Value 0: base slab and 12x12 step at the bottom, mirrored step and cap at the top,
			// and a solid 8x8 core from 4 to 12 between y 7 and 9, surrounded by eight 2x2 posts.
			if (state.getValue(CONNECTING) == 0) {
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{
						box(2, 4, 2, 14, 7, 14),
						box(0, 12, 0, 16, 16, 16),
						box(2, 9, 2, 14, 12, 14),
						box(4, 7, 4, 12, 9, 12),
						box(4, 7, 2, 6, 9, 4),
						box(10, 7, 2, 12, 9, 4),
						box(10, 7, 12, 12, 9, 14),
						box(4, 7, 12, 6, 9, 14),
						box(12, 7, 4, 14, 9, 6),
						box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12),
						box(2, 7, 4, 4, 9, 6)
			});
			} else if (state.getValue(CONNECTING) == 1) {
				// Value 1: the bottom parts stay, and the core and posts extend from y 7 to the
				// top at 16 with no cap.
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{
						box(2, 4, 2, 14, 7, 14),
						box(4, 7, 4, 12, 16, 12),
						box(4, 7, 2, 6, 16, 4),
						box(10, 7, 2, 12, 16, 4),
						box(10, 7, 12, 12, 16, 14),
						box(4, 7, 12, 6, 16, 14),
						box(12, 7, 4, 14, 16, 6),
						box(12, 7, 10, 14, 16, 12),
						box(2, 7, 10, 4, 16, 12),
						box(2, 7, 4, 4, 16, 6)
			});
			} else if (state.getValue(CONNECTING) == 2) {
				// Value 2: only the 8x8 core and the eight posts, all running the full height 0 to
				// 16.
				return Shapes.or(box(4, 0, 4, 12, 16, 12), new VoxelShape[]{
						box(4, 0, 2, 6, 16, 4),
						box(10, 0, 2, 12, 16, 4),
						box(10, 0, 12, 12, 16, 14),
						box(4, 0, 12, 6, 16, 14),
						box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12),
						box(2, 0, 10, 4, 16, 12),
						box(2, 0, 4, 4, 16, 6)
			});
			} else if (state.getValue(CONNECTING) == 3) {
				// Value 3: the cap and upper step stay, and the core and posts run from y 0 up to
				// 9.
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[]{
						box(2, 9, 2, 14, 12, 14),
						box(4, 0, 4, 12, 9, 12),
						box(4, 0, 2, 6, 9, 4),
						box(10, 0, 2, 12, 9, 4),
						box(10, 0, 12, 12, 9, 14),
						box(4, 0, 12, 6, 9, 14),
						box(12, 0, 4, 14, 9, 6),
						box(12, 0, 10, 14, 9, 12),
						box(2, 0, 10, 4, 9, 12),
						box(2, 0, 4, 4, 9, 6)
			});
			}
			// Same boxes as value 0, used for any CONNECTING value not matched above.
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{
					box(2, 4, 2, 14, 7, 14),
					box(0, 12, 0, 16, 16, 16),
					box(2, 9, 2, 14, 12, 14),
					box(4, 7, 4, 12, 9, 12),
					box(4, 7, 2, 6, 9, 4),
					box(10, 7, 2, 12, 9, 4),
					box(10, 7, 12, 12, 9, 14),
					box(4, 7, 12, 6, 9, 14),
					box(12, 7, 4, 14, 9, 6),
					box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12),
					box(2, 7, 4, 4, 9, 6)
		});
		});
	}

	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Position and context are ignored; the result changes with CONNECTING only.
		return this.shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// getFluidState below gives water for waterlogged states, so this is true only for dry
		// states.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Light dims by 1 only when the pillar holds water.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// These properties must be registered for the setValue calls in the constructor and in
		// placement to be valid.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only source water counts, because the check compares against Fluids.WATER, so flowing
		// water leaves the block dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Waterlogged states report a still water source; dry states report the superclass fluid
		// state.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Lets the held water keep flowing after a neighbour update; the shape itself is returned
		// unchanged by the superclass call.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Called after the superclass placement logic, with the position split into integer
		// coordinates.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Each adjacent change re-runs the same procedure that placement triggered.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
