/*
 * Defines a waterloggable jungle-wood pillar block whose CONNECTING value (0–3) selects one of
 * four precomputed outlines, and whose placement and neighbor updates pass the position to
 * ConnectingPillarsProcedure. The constructor registers the default state and then builds the
 * shape table once, so getShape is a plain map lookup. WATERLOGGED drives the reported fluid
 * state, which in turn decides skylight, light blocking and whether water ticks are scheduled. An
 * axe with the strip ability swaps the block for its stripped variant and keeps the shared
 * properties.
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

public class JungleWoodPillar02Block extends Block implements SimpleWaterloggedBlock {
	/**
	 * Reuses the vanilla waterlogged property; when true, getFluidState reports a still water
	 * source.
	 */
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Four values, 0 to 3; each selects a different outline in makeShapes, and placement always
	 * starts at 0.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * One outline per possible state: 4 CONNECTING values times 2 WATERLOGGED values gives 8
	 * entries, filled once in the constructor.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public JungleWoodPillar02Block() {
		// Strength 2 sets both hardness and blast resistance. noOcclusion keeps neighboring faces
		// rendered through the open outline, and the pillar never conducts redstone.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.WOOD).strength(2f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false)
				.ignitedByLava().instrument(NoteBlockInstrument.BASS));
		// Both properties must already be in the state definition (see
		// createBlockStateDefinition), or setValue throws.
		this.registerDefaultState(stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Runs after the state definition exists, because getShapeForEachState walks every state
		// it contains.
		shapes = this.makeShapes();
	}

	/**
	 * Coordinates mix two units: box(...) takes pixels 0–16, while Shapes.box takes block
	 * fractions 0–1, so 4 * 0.0625 is 4 px. The shared core is an 8 px square column (4–12 px on x
	 * and z) ringed by eight 2x2 px ribs, two per face, that stop 2 px from the block edge.
	 * WATERLOGGED does not change the outline.
	 */
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(blockstate -> {
			// Full form: a 4 px full-width base, a step inset by 2 px up to 7 px, the core only
			// between 7 and 9 px, then an inset layer up to 12 px and a full-width 4 px cap.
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
				// Keeps the base and step but drops the cap, so the core runs from 7 px to the top
				// face.
				return Shapes.or(box(0, 0, 0, 16, 4, 16),
						Shapes.box(0.125, 4 * 0.0625, 0.125, 0.875, 7 * 0.0625, 0.875), Shapes.box(0.25, 7 * 0.0625, 0.25, 0.75, 16 * 0.0625, 0.75),
						Shapes.box(0.25, 7 * 0.0625, 0.125, 0.375, 16 * 0.0625, 0.25), Shapes.box(0.625, 7 * 0.0625, 0.125, 0.75, 16 * 0.0625, 0.25),
						Shapes.box(0.625, 7 * 0.0625, 0.75, 0.75, 16 * 0.0625, 0.875), Shapes.box(0.25, 7 * 0.0625, 0.75, 0.375, 16 * 0.0625, 0.875),
						Shapes.box(0.75, 7 * 0.0625, 0.25, 0.875, 16 * 0.0625, 0.375), Shapes.box(0.75, 7 * 0.0625, 0.625, 0.875, 16 * 0.0625, 0.75),
						Shapes.box(0.125, 7 * 0.0625, 0.625, 0.25, 16 * 0.0625, 0.75), Shapes.box(0.125, 7 * 0.0625, 0.25, 0.25, 16 * 0.0625, 0.375));
			} else if (blockstate.getValue(CONNECTING) == 2) {
				// Neither base nor cap, so the core spans the full 16 px height.
				return Shapes.or(Shapes.box(0.25, 0, 0.25, 0.75, 16 * 0.0625, 0.75), Shapes.box(0.25, 0, 0.125, 0.375, 16 * 0.0625, 0.25),
						Shapes.box(0.625, 0, 0.125, 0.75, 16 * 0.0625, 0.25), Shapes.box(0.625, 0, 0.75, 0.75, 16 * 0.0625, 0.875),
						Shapes.box(0.25, 0, 0.75, 0.375, 16 * 0.0625, 0.875), Shapes.box(0.75, 0, 0.25, 0.875, 16 * 0.0625, 0.375),
						Shapes.box(0.75, 0, 0.625, 0.875, 16 * 0.0625, 0.75), Shapes.box(0.125, 0, 0.625, 0.25, 16 * 0.0625, 0.75),
						Shapes.box(0.125, 0, 0.25, 0.25, 16 * 0.0625, 0.375));
			} else if (blockstate.getValue(CONNECTING) == 3) {
				// Keeps the cap but drops the base: the core rises from the bottom to 9 px,
				// followed by the inset layer and the full-width cap.
				return Shapes.or(Shapes.box(0, 12 * 0.0625, 0, 1, 16 * 0.0625, 1),
						Shapes.box(0.125, 9 * 0.0625, 0.125, 0.875, 12 * 0.0625, 0.875), Shapes.box(0.25, 0, 0.25, 0.75, 9 * 0.0625, 0.75),
						Shapes.box(0.25, 0, 0.125, 0.375, 9 * 0.0625, 0.25), Shapes.box(0.625, 0, 0.125, 0.75, 9 * 0.0625, 0.25),
						Shapes.box(0.625, 0, 0.75, 0.75, 9 * 0.0625, 0.875), Shapes.box(0.25, 0, 0.75, 0.375, 9 * 0.0625, 0.875),
						Shapes.box(0.75, 0, 0.25, 0.875, 9 * 0.0625, 0.375), Shapes.box(0.75, 0, 0.625, 0.875, 9 * 0.0625, 0.75),
						Shapes.box(0.125, 0, 0.625, 0.25, 9 * 0.0625, 0.75), Shapes.box(0.125, 0, 0.25, 0.25, 9 * 0.0625, 0.375));
			}
			// Same geometry as CONNECTING 0.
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
		// Block's default collision shape is also taken from this outline, so players collide with
		// the ribbed column rather than a full cube.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True whenever the state holds no fluid, which, through getFluidState below, means
		// WATERLOGGED is false.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// A dry pillar blocks no light, and a waterlogged one dims light by 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState blockstate, BlockGetter blockAccess, BlockPos blockPos, CollisionContext context) {
		// Always empty, whatever the state.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties are added here; without them the constructor's setValue calls would
		// fail.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Compares against Fluids.WATER, the source fluid type, so a spot holding flowing water
		// yields false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING always starts at 0. onPlace then runs the procedure on the new position.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// The false argument asks for a still, non-falling source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// While waterlogged, any neighbor shape change schedules a water tick at this
			// position, delayed by water's normal tick rate, so the contained water can spread.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Constant 5 for every face and state.
		return 5;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Also a constant 5, regardless of face or state.
		return 5;
	}

	@Override
	public BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
		// Requires both the axe-strip ability and a held item that supports it; anything else
		// falls through to super.
		if (ItemAbilities.AXE_STRIP == itemAbility && context.getItemInHand().canPerformAction(itemAbility)) {
			// withPropertiesOf copies each property the stripped block also defines, so CONNECTING
			// and WATERLOGGED carry over where present. The simulate flag is not consulted.
			return JustSomePillarsModBlocks.STRIPPED_JUNGLE_WOOD_PILLAR_02.get().withPropertiesOf(state);
		}
		return super.getToolModifiedState(state, context, itemAbility, simulate);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// super runs first; the procedure then receives this block's integer coordinates.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Runs on every neighbor update, so any change next to the pillar makes the procedure
		// re-evaluate it.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
