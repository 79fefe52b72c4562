/*
 * Defines a waterloggable stripped birch pillar block whose outline takes one of four
 * stacked-pillar forms, chosen by its CONNECTING value. The forms have no solid central core; the
 * shaft is eight separate 2×2 ribs. The constructor caches one shape per block state, so getShape
 * only looks it up. Placement starts at CONNECTING 0, and after placement and every neighbour
 * change the position is handed to ConnectingPillarsProcedure. Light, fluid and fire behaviour
 * depend only on WATERLOGGED or on constants.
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

public class StrippedBirchWoodPillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * The values 0 to 3 each have an explicit outline branch in makeShapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public StrippedBirchWoodPillar03Block() {
		// noOcclusion matters here because the rib-only shaft leaves gaps through which
		// neighbouring faces are visible.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.WOOD).strength(2f).noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// The map is built from all eight states (4 CONNECTING values × 2 WATERLOGGED values);
		// WATERLOGGED is not read, so wet and dry states share an outline.
		shapes = this.makeShapes();
	}

	// Precomputes the outline for every connection state of the pillar
	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> {
			if (state.getValue(CONNECTING) == 0) {
				// Form 0 has a base slab at y 0–4 with a step at 4–7, and a cap slab at 12–16 with
				// a step at 9–12. Between y 7 and 9 only the eight ribs join them, two along each
				// side, with no centre box.
				return Shapes.or(box(0, 0, 0, 16, 4, 16), Shapes.or(box(2, 4, 2, 14, 7, 14), Shapes.or(box(0, 12, 0, 16, 16, 16),
						Shapes.or(box(2, 9, 2, 14, 12, 14), Shapes.or(box(4, 7, 2, 6, 9, 4), Shapes.or(box(10, 7, 2, 12, 9, 4), Shapes.or(box(10, 7, 12, 12, 9, 14),
								Shapes.or(box(4, 7, 12, 6, 9, 14), Shapes.or(box(12, 7, 4, 14, 9, 6), Shapes.or(box(12, 7, 10, 14, 9, 12), Shapes.or(box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6))))))))))));
			} else if (state.getValue(CONNECTING) == 1) {
				// Form 1 keeps the base and extends the ribs from y 7 to the top face, so they
				// meet the block above.
				return Shapes.or(box(0, 0, 0, 16, 4, 16), Shapes.or(box(2, 4, 2, 14, 7, 14), Shapes.or(box(4, 7, 2, 6, 16, 4),
						Shapes.or(box(10, 7, 2, 12, 16, 4), Shapes.or(box(10, 7, 12, 12, 16, 14), Shapes.or(box(4, 7, 12, 6, 16, 14),
								Shapes.or(box(12, 7, 4, 14, 16, 6), Shapes.or(box(12, 7, 10, 14, 16, 12), Shapes.or(box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6))))))))));
			} else if (state.getValue(CONNECTING) == 2) {
				// Form 2 is the eight ribs alone, each running y 0 to 16, so the centre of the
				// block is empty.
				return Shapes.or(box(4, 0, 2, 6, 16, 4), Shapes.or(box(10, 0, 2, 12, 16, 4), Shapes.or(box(10, 0, 12, 12, 16, 14),
						Shapes.or(box(4, 0, 12, 6, 16, 14), Shapes.or(box(12, 0, 4, 14, 16, 6), Shapes.or(box(12, 0, 10, 14, 16, 12), Shapes.or(box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6))))))));
			} else if (state.getValue(CONNECTING) == 3) {
				// Form 3 is form 1 upside down: the ribs rise from the floor to y 9 under the cap.
				return Shapes.or(box(0, 12, 0, 16, 16, 16), Shapes.or(box(2, 9, 2, 14, 12, 14), Shapes.or(box(4, 0, 2, 6, 9, 4), Shapes.or(box(10, 0, 2, 12, 9, 4),
						Shapes.or(box(10, 0, 12, 12, 9, 14), Shapes.or(box(4, 0, 12, 6, 9, 14), Shapes.or(box(12, 0, 4, 14, 9, 6), Shapes.or(box(12, 0, 10, 14, 9, 12), Shapes.or(box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6))))))))));
			}
			return Shapes.or(box(0, 0, 0, 16, 4, 16), Shapes.or(box(2, 4, 2, 14, 7, 14), Shapes.or(box(0, 12, 0, 16, 16, 16), Shapes.or(box(2, 9, 2, 14, 12, 14),
					Shapes.or(box(4, 7, 2, 6, 9, 4), Shapes.or(box(10, 7, 2, 12, 9, 4), Shapes.or(box(10, 7, 12, 12, 9, 14), Shapes.or(box(4, 7, 12, 6, 9, 14), Shapes.or(box(12, 7, 4, 14, 9, 6),
							Shapes.or(box(12, 7, 10, 14, 9, 12), Shapes.or(box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6))))))))))));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The lookup always finds an entry, because every state was mapped in the constructor.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// A waterlogged state has a non-empty fluid state, so skylight passes only through dry
		// pillars.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The result is 0 when dry and 1 when waterlogged.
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
		// The check compares against the still water type, so flowing water at the target leaves
		// the pillar dry.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// This maps WATERLOGGED true to a still, non-falling water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// The water tick lets contained water spread into a neighbouring cell that has just
		// changed.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		return 5;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// This is the same constant for every face and state, like the flammability above.
		return 5;
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// This runs after the base placement logic, so the procedure sees the block already in the
		// level.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// A segment added or removed next to this pillar triggers the procedure again for this
		// position.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
