/*
 * Defines a waterloggable light-blue concrete pillar block with four outlines chosen by CONNECTING
 * (0–3). The outlines are built once into a per-state map that getShape reads. Placement and every
 * neighbor update pass the position to ConnectingPillarsProcedure. WATERLOGGED controls the
 * reported fluid, and through it skylight, light blocking and water ticks. Drops require the
 * correct tool.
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

public class LightBlueConcretePillar02Block extends Block implements SimpleWaterloggedBlock {
	/**
	 * When set, the block reports a still water source as its fluid.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Range 0 to 3; new placements use 0, and each value maps to its own outline.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Keyed by full state, so it holds 8 outlines (4 CONNECTING values times 2 WATERLOGGED
	 * values), computed in the constructor.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public LightBlueConcretePillar02Block() {
		// 1.8 is used for both hardness and blast resistance. requiresCorrectToolForDrops means
		// breaking without a suitable tool drops nothing. noOcclusion lets neighbors render their
		// faces against the thin column.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_BLUE).strength(1.8F).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// setValue here depends on createBlockStateDefinition having added both properties;
		// otherwise it throws.
		this.registerDefaultState(stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// getShapeForEachState covers every state in the finished definition, so this must follow
		// its creation.
		shapes = this.makeShapes();
	}

	/**
	 * box(...) works in pixels (0–16) and Shapes.box in block fractions (0–1); for example, 9 *
	 * 0.0625 is 9 px. Each outline shares an 8 px core column with eight 2x2 px ribs that end 2 px
	 * inside the block edge. Only CONNECTING changes the result.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(blockstate -> {
			// Base slab and step below, a short core between 7 and 9 px, and an inset layer plus a
			// full-width cap above.
			if (blockstate.getValue(CONNECTING) == 0) {
				return Shapes
						.or(box(0, 0, 0, 16, 4, 16),
								Shapes.box(0.125, 4 * 0.0625, 0.125, 0.875, 7 * 0.0625, 0.875), Shapes.box(0, 12 * 0.0625, 0, 1, 16 * 0.0625, 1),
								Shapes.box(0.125, 9 * 0.0625, 0.125, 0.875, 12 * 0.0625, 0.875),
								Shapes.box(0.25, 7 * 0.0625, 0.25, 0.75, 9 * 0.0625, 0.75), Shapes.box(0.25, 7 * 0.0625, 0.125, 0.375, 9 * 0.0625, 0.25),
								Shapes.box(0.625, 7 * 0.0625, 0.125, 0.75, 9 * 0.0625, 0.25), Shapes.box(0.625, 7 * 0.0625, 0.75, 0.75, 9 * 0.0625, 0.875),
								Shapes.box(0.25, 7 * 0.0625, 0.75, 0.375, 9 * 0.0625, 0.875), Shapes.box(0.75, 7 * 0.0625, 0.25, 0.875, 9 * 0.0625, 0.375),
								Shapes.box(0.75, 7 * 0.0625, 0.625, 0.875, 9 * 0.0625, 0.75), Shapes.box(0.125, 7 * 0.0625, 0.625, 0.25, 9 * 0.0625, 0.75),
								Shapes.box(0.125, 7 * 0.0625, 0.25, 0.25, 9 * 0.0625, 0.375));
			} else if (blockstate.getValue(CONNECTING) == 1) {
				// Base and step only; the core reaches the top at 16 px.
				return Shapes.or(box(0, 0, 0, 16, 4, 16),
						Shapes.box(0.125, 4 * 0.0625, 0.125, 0.875, 7 * 0.0625, 0.875), Shapes.box(0.25, 7 * 0.0625, 0.25, 0.75, 16 * 0.0625, 0.75),
						Shapes.box(0.25, 7 * 0.0625, 0.125, 0.375, 16 * 0.0625, 0.25), Shapes.box(0.625, 7 * 0.0625, 0.125, 0.75, 16 * 0.0625, 0.25),
						Shapes.box(0.625, 7 * 0.0625, 0.75, 0.75, 16 * 0.0625, 0.875), Shapes.box(0.25, 7 * 0.0625, 0.75, 0.375, 16 * 0.0625, 0.875),
						Shapes.box(0.75, 7 * 0.0625, 0.25, 0.875, 16 * 0.0625, 0.375), Shapes.box(0.75, 7 * 0.0625, 0.625, 0.875, 16 * 0.0625, 0.75),
						Shapes.box(0.125, 7 * 0.0625, 0.625, 0.25, 16 * 0.0625, 0.75), Shapes.box(0.125, 7 * 0.0625, 0.25, 0.25, 16 * 0.0625, 0.375));
			} else if (blockstate.getValue(CONNECTING) == 2) {
				// Core only, running the full block height.
				return Shapes.or(Shapes.box(0.25, 0, 0.25, 0.75, 16 * 0.0625, 0.75), Shapes.box(0.25, 0, 0.125, 0.375, 16 * 0.0625, 0.25),
						Shapes.box(0.625, 0, 0.125, 0.75, 16 * 0.0625, 0.25), Shapes.box(0.625, 0, 0.75, 0.75, 16 * 0.0625, 0.875),
						Shapes.box(0.25, 0, 0.75, 0.375, 16 * 0.0625, 0.875), Shapes.box(0.75, 0, 0.25, 0.875, 16 * 0.0625, 0.375),
						Shapes.box(0.75, 0, 0.625, 0.875, 16 * 0.0625, 0.75), Shapes.box(0.125, 0, 0.625, 0.25, 16 * 0.0625, 0.75),
						Shapes.box(0.125, 0, 0.25, 0.25, 16 * 0.0625, 0.375));
			} else if (blockstate.getValue(CONNECTING) == 3) {
				// Cap only; the core starts at the bottom and meets the inset layer at 9 px.
				return Shapes.or(Shapes.box(0, 12 * 0.0625, 0, 1, 16 * 0.0625, 1),
						Shapes.box(0.125, 9 * 0.0625, 0.125, 0.875, 12 * 0.0625, 0.875), Shapes.box(0.25, 0, 0.25, 0.75, 9 * 0.0625, 0.75),
						Shapes.box(0.25, 0, 0.125, 0.375, 9 * 0.0625, 0.25), Shapes.box(0.625, 0, 0.125, 0.75, 9 * 0.0625, 0.25),
						Shapes.box(0.625, 0, 0.75, 0.75, 9 * 0.0625, 0.875), Shapes.box(0.25, 0, 0.75, 0.375, 9 * 0.0625, 0.875),
						Shapes.box(0.75, 0, 0.25, 0.875, 9 * 0.0625, 0.375), Shapes.box(0.75, 0, 0.625, 0.875, 9 * 0.0625, 0.75),
						Shapes.box(0.125, 0, 0.625, 0.25, 9 * 0.0625, 0.75), Shapes.box(0.125, 0, 0.25, 0.25, 9 * 0.0625, 0.375));
			}
			// Same outline as CONNECTING 0.
			return Shapes.or(box(0, 0, 0, 16, 4, 16),
					Shapes.box(0.125, 4 * 0.0625, 0.125, 0.875, 7 * 0.0625, 0.875), Shapes.box(0, 12 * 0.0625, 0, 1, 16 * 0.0625, 1),
					Shapes.box(0.125, 9 * 0.0625, 0.125, 0.875, 12 * 0.0625, 0.875), Shapes.box(0.25, 7 * 0.0625, 0.25, 0.75, 9 * 0.0625, 0.75),
					Shapes.box(0.25, 7 * 0.0625, 0.125, 0.375, 9 * 0.0625, 0.25), Shapes.box(0.625, 7 * 0.0625, 0.125, 0.75, 9 * 0.0625, 0.25),
					Shapes.box(0.625, 7 * 0.0625, 0.75, 0.75, 9 * 0.0625, 0.875), Shapes.box(0.25, 7 * 0.0625, 0.75, 0.375, 9 * 0.0625, 0.875),
					Shapes.box(0.75, 7 * 0.0625, 0.25, 0.875, 9 * 0.0625, 0.375), Shapes.box(0.75, 7 * 0.0625, 0.625, 0.875, 9 * 0.0625, 0.75),
					Shapes.box(0.125, 7 * 0.0625, 0.625, 0.25, 9 * 0.0625, 0.75), Shapes.box(0.125, 7 * 0.0625, 0.25, 0.25, 9 * 0.0625, 0.375));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Lookup only; the same outline also defines collision through Block's default.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// False only while the state carries fluid, which here means waterlogged.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// 0 when dry, 1 when waterlogged.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState blockstate, BlockGetter blockAccess, BlockPos blockPos, CollisionContext context) {
		// Returns the empty shape for every state.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Registers both properties so that the constructor's default state can set them.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// True only for the still water type, so flowing water at the clicked spot leaves the
		// block dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Always placed with CONNECTING 0; onPlace then hands the position to the procedure.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// A dry state defers to the parent's fluid state.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Schedules a water tick whenever a neighbor shape change reaches a waterlogged
			// pillar, so the water inside keeps flowing.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after super, passing this block's integer coordinates.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Repeats on each neighbor update, so pillars next to a changed block are re-evaluated.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
