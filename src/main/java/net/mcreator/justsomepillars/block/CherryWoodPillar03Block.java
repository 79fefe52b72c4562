/*
 * Defines a waterloggable cherry wood pillar whose outline comes from an integer CONNECTING state
 * from 0 to 3. Each value selects a different stack of boxes; all of them are built once in the
 * constructor and then looked up by state. Placement sets CONNECTING to 0 and records whether
 * source water occupied the spot. After that, both onPlace and neighborChanged pass the block's
 * coordinates to ConnectingPillarsProcedure. The block is flammable, lets skylight through only
 * when dry, and an axe strips it into its stripped counterpart while keeping the current property
 * values.
 */
package net.mcreator.justsomepillars.block;

import com.google.common.collect.ImmutableMap;

import net.mcreator.justsomepillars.init.JustSomePillarsModBlocks;
import net.mcreator.justsomepillars.procedures.ConnectingPillarsProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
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
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

public class CherryWoodPillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Four values, 0 to 3, each mapped to one branch in makeShapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Keyed by every BlockState of this block: 4 CONNECTING values times 2 WATERLOGGED values
	 * gives 8 entries, so getShape is a plain lookup with no geometry built per call.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public CherryWoodPillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.CHERRY_WOOD).strength(2f, 2f).noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Has to run after the superclass constructor has built stateDefinition, because
		// getShapeForEachState walks every possible state. Dry and wet states with the same
		// CONNECTING value get identical shapes.
		this.shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			// Value 0 is the complete piece: a full 16x4 base slab with a 12x12 step above it, a
			// mirrored step and 16x4 cap at the top, and eight 2x2 posts between y 7 and 9, two on
			// each side. Units are sixteenths of a block.
			if (state.getValue(CONNECTING) == 0) {
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{
						box(2, 4, 2, 14, 7, 14),
						box(0, 12, 0, 16, 16, 16),
						box(2, 9, 2, 14, 12, 14),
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
				// Value 1 keeps the base and lower step, drops the cap and upper step, and runs
				// the eight posts from y 7 up to the block top at 16.
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{
						box(2, 4, 2, 14, 7, 14),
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
				// Value 2 has no base or cap; only the eight posts remain, each spanning the full
				// height from 0 to 16.
				return Shapes.or(box(4, 0, 2, 6, 16, 4), new VoxelShape[]{
						box(10, 0, 2, 12, 16, 4),
						box(10, 0, 12, 12, 16, 14),
						box(4, 0, 12, 6, 16, 14),
						box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12),
						box(2, 0, 10, 4, 16, 12),
						box(2, 0, 4, 4, 16, 6)
			});
			} else if (state.getValue(CONNECTING) == 3) {
				// Value 3 mirrors value 1: the cap and upper step stay, and the posts run from y 0
				// up to 9.
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[]{
						box(2, 9, 2, 14, 12, 14),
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
			// Same boxes as value 0, returned for any CONNECTING value the branches above do not
			// match.
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{
					box(2, 4, 2, 14, 7, 14),
					box(0, 12, 0, 16, 16, 16),
					box(2, 9, 2, 14, 12, 14),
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

	/**
	 * Position and collision context are ignored; only the state, which includes CONNECTING,
	 * decides the outline.
	 */
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return this.shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only when dry, because getFluidState returns water for WATERLOGGED states and so
		// makes the fluid state non-empty.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// A dry pillar lets light through unchanged, while a waterlogged one dims it by 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here before the constructor and getStateForPlacement
		// can call setValue on them.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Fluids.WATER is the source fluid, so placing into flowing water leaves WATERLOGGED
		// false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING always starts at 0, the full base-and-cap shape, whatever the neighbours are.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A waterlogged state reports a non-falling water source, which is what makes
		// propagatesSkylightDown false for it.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Schedules a water tick at this position so the contained water keeps flowing after
		// neighbour changes; the returned state is left to the superclass.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Same value for every face and every state.
		return 5;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}

	@Override
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
		// Strips only for AXE_STRIP when the held item can perform it. withPropertiesOf copies the
		// values of properties the stripped block also declares, such as CONNECTING and
		// WATERLOGGED, so its shape and water carry over.
		if (ItemAbilities.AXE_STRIP == itemAbility && context.getItemInHand().canPerformAction(itemAbility))
			return JustSomePillarsModBlocks.STRIPPED_CHERRY_WOOD_PILLAR_03.get().withPropertiesOf(blockstate);
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after the superclass handling and receives the position as separate x, y, z
		// integers.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Any adjacent block update re-runs the same procedure as placement.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
