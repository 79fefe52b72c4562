/*
 * Defines a deepslate-tile pillar block like DeepslateTilePillar02Block, except that every hitbox
 * leaves out the solid central core, so the middle section is only eight thin ribs. Shapes for
 * each CONNECTING value (0 to 3) and WATERLOGGED value are built once in the constructor and
 * looked up by getShape. Placement starts at CONNECTING 0 with waterlogging read from the clicked
 * position. ConnectingPillarsProcedure is then run with the block's coordinates after placement
 * and after every neighbour change.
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

public class DeepslateTilePillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Values 0–3 select the segment hitbox; together with WATERLOGGED this gives eight states.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);

	/**
	 * Built once in the constructor; WATERLOGGED does not affect geometry, so both water values
	 * share each CONNECTING shape.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public DeepslateTilePillar03Block() {
		// Hardness 3.5, blast resistance 6; noOcclusion keeps adjacent faces drawn because the
		// ribbed shape leaves gaps.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.DEEPSLATE).sound(SoundType.DEEPSLATE_TILES).strength(3.5f, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> {
					return false;
				}).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Needs the state definition that super() has already built, so it follows
		// registerDefaultState.
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// Box coordinates are sixteenths of a block; box(4, 7, 2, 6, 9, 4) is a 2×2×2 rib.
		return this.getShapeForEachState(blockstate -> {
			if (blockstate.getValue(CONNECTING) == 0) {
				// Standalone segment: base slab and plinth up to y 7, cap and top slab from y 9,
				// and eight ribs between them with open space at the centre.
				return Shapes.or(box(0, 0, 0, 16, 4, 16),
						box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
						box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
						box(2, 7, 4, 4, 9, 6));
			} else if (blockstate.getValue(CONNECTING) == 1) {
				// Bottom segment: base and plinth, with ribs continuing from y 7 to the top face
				// to meet the piece above.
				return Shapes.or(box(0, 0, 0, 16, 4, 16),
						box(2, 4, 2, 14, 7, 14), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14),
						box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6));
			} else if (blockstate.getValue(CONNECTING) == 2) {
				// Middle segment: eight ribs spanning the full height 0–16 and nothing else, so
				// the centre 8×8 area stays passable.
				return Shapes.or(box(4, 0, 2, 6, 16, 4),
						box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6),
						box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6));
			} else if (blockstate.getValue(CONNECTING) == 3) {
				// Top segment: cap and top slab from y 9, with ribs rising from the bottom face to
				// y 9.
				return Shapes.or(box(0, 12, 0, 16, 16, 16),
						box(2, 9, 2, 14, 12, 14), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14),
						box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6));
			}
			// Repeats the CONNECTING 0 shape.
			return Shapes.or(box(0, 0, 0, 16, 4, 16),
					box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
					box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
					box(2, 7, 4, 4, 9, 6));
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Each state was mapped in makeShapes, so the lookup always finds a shape; the default
		// collision shape also comes from here.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// False once waterlogged, because the state then carries a water fluid state.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Light passes unchanged through a dry pillar and drops by 1 through a waterlogged one.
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
		// Compares against still water only; placing into flowing water yields WATERLOGGED false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// New pillars always start as segment 0.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// Waterlogged states expose a still, non-falling water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Water held in the block gets a tick after its usual delay so it can flow into the
			// neighbour that changed.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The procedure runs once the base class has handled placement, with the position split
		// into three integer coordinates.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Triggered by any adjacent block change, so the procedure runs again each time the
		// surroundings change.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
