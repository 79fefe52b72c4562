/*
 * Defines a stone pillar block whose outline shape depends on an integer CONNECTING state from 0
 * to 3, and which can hold a water source. Shapes for every state are built once into a map and
 * then looked up by state. A newly placed block starts at CONNECTING 0, with waterlogging taken
 * from the clicked position. After that, onPlace and every neighborChanged pass the position to
 * ConnectingPillarsProcedure. Waterlogged states report a water source, schedule water ticks on
 * shape updates and block skylight.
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

public class PolishedDioritePillar03Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Four shape variants; combined with WATERLOGGED this gives eight block states.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * A field initializer runs after the super constructor has built stateDefinition, so
	 * getShapeForEachState can visit all eight states. WATERLOGGED is ignored, so each wet/dry
	 * pair shares one shape.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes = makeShapes();

	public PolishedDioritePillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5F, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		// Setting both properties here only works because createBlockStateDefinition already ran
		// inside super(); unknown properties would throw.
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return this.getShapeForEachState(state -> {
			// CONNECTING 0 is a closed piece: base slab at y 0-4, plate 4-7, eight 2x2 posts 7-9,
			// plate 9-12 and cap slab 12-16.
			if (state.getValue(CONNECTING) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]

				{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
						box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
						box(2, 7, 4, 4, 9, 6)});
			// CONNECTING 1 keeps the base and lower plate, but the posts run from 7 up to 16 with
			// no cap.
			if (state.getValue(CONNECTING) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]

				{box(2, 4, 2, 14, 7, 14), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14),
						box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)});
			// CONNECTING 2 is only the eight posts, spanning the full height from 0 to 16.
			if (state.getValue(CONNECTING) == 2)
				return Shapes.or(box(4, 0, 2, 6, 16, 4), new VoxelShape[]

				{box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12),
						box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)});
			// CONNECTING 3 mirrors value 1: posts from 0 to 9, then the upper plate and the cap.
			if (state.getValue(CONNECTING) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[]

				{box(2, 9, 2, 14, 12, 14), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14),
						box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)});
			// Same shape as CONNECTING 0; the 0-3 property range means the checks above already
			// match every state.
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]

			{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4),
					box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12),
					box(2, 7, 4, 4, 9, 6)});
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The map holds every state of this block, so the lookup finds an entry for any state
		// passed in.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only when not waterlogged, because a dry state has an empty fluid state.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Dry states pass light freely (0); waterlogged states dim it by 1.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Empty for every state, whatever CONNECTING is.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(net.minecraft.world.level.block.state.StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered, or setValue in the constructor and in placement
		// would throw IllegalArgumentException.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only source water matches: flowing water has the type FLOWING_WATER, so placing into a
		// flowing stream gives false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING always starts at 0 here; neighbours are only looked at once onPlace runs the
		// procedure.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// Lets a waterlogged pillar's water flow into changed neighbours after the fluid's
			// normal tick delay.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		// The state is returned unchanged by this class, so CONNECTING is not recomputed here.
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Runs after super so the new state is already in the world; the procedure receives
		// integer coordinates.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Fires for any neighbour change from any direction, with no filtering before the
		// procedure call.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
