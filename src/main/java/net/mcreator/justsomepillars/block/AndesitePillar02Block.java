/*
 * Defines an andesite pillar block that can be waterlogged and that chooses one of four
 * precomputed collision outlines from its CONNECTING value (0 to 3). It uses stone properties and
 * needs the correct tool to drop. The constructor builds the shape for every state once, and
 * getShape only looks it up. When the block is placed, and after each neighbour change, it passes
 * its position to ConnectingPillarsProcedure, which can update CONNECTING.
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

public class AndesitePillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * The range is 0 to 3, and each value has its own branch in makeShapes.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public AndesitePillar02Block() {
		// Sets hardness to 1.5 and blast resistance to 6. Because of requiresCorrectToolForDrops,
		// breaking it with the wrong tool drops nothing.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// The map is filled here, when every state of the definition is known, and the object
		// never changes afterwards.
		shapes = makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// Coordinates are in pixels from 0 to 16. Every outline shares an 8 by 8 core with eight
		// 2-pixel ribs. Value 0 adds a base slab at y 0 to 4 and a cap at y 12 to 16, value 1
		// keeps only the base, value 2 uses the core alone from 0 to 16, and value 3 keeps only
		// the cap.
		return getShapeForEachState(state -> {
			if (state.getValue(CONNECTING) == 0)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
			if (state.getValue(CONNECTING) == 1)
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(4, 7, 4, 12, 16, 12), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4), box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6)});
			if (state.getValue(CONNECTING) == 2)
				return Shapes.or(box(4, 0, 4, 12, 16, 12), new VoxelShape[]{box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14), box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6)});
			if (state.getValue(CONNECTING) == 3)
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[]{box(2, 9, 2, 14, 12, 14), box(4, 0, 4, 12, 9, 12), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4), box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6)});
			// Repeats the value 0 outline.
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[]{box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12), box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12), box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6)});
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns the precomputed outline for this exact state, including its WATERLOGGED value.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// True only when the block holds no fluid, so a dry pillar lets skylight through despite
		// its outline.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Gives an opacity of 1 only while waterlogged.
		return this.propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// The visual shape is empty whatever the CONNECTING value, so it does not follow the
		// collision outline.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Compares against the water source type only, so flowing water leaves WATERLOGGED false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// Every placement starts at CONNECTING 0. The procedure run from onPlace comes after that.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// While waterlogged, each shape update schedules a water tick after water's usual
			// delay, so the fluid reacts to the neighbour change.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// Calling super first keeps the default placement handling before the procedure looks at
		// this position.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// This runs on every neighbour notification, whatever the neighbouring block is.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
