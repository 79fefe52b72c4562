/*
 * Defines a flammable bamboo-wood pillar block with four connection shapes and a water-logged
 * flag. A shape table is built once for every state, and getShape reads from it. Placing the
 * block, or any neighbour change, passes its coordinates to ConnectingPillarsProcedure. Water
 * handling matches the other pillar: it reports a water source, schedules water ticks and blocks
 * skylight only while wet. Fire settings are fixed constants, and lava can ignite the block.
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

/**
 * Has 8 states, from 4 CONNECTING values times 2 WATERLOGGED values, and each state maps to one
 * shape.
 */
public class BambooPlankPillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * Selects the shape in makeShapes: 0 is unjoined, 1 is base only, 2 is the column alone and 3
	 * is cap only. Placement always sets 0.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	/**
	 * Built once in the constructor. getShape assumes every state has a key in it.
	 */
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public BambooPlankPillar02Block() {
		// Hardness 2 and blast resistance 3, with bamboo-wood sounds. It has no tool requirement
		// for drops, and lava can set it alight.
		super(BlockBehaviour.Properties.of()

				.mapColor(MapColor.WOOD).sound(SoundType.BAMBOO_WOOD).strength(2f, 3f)

				.noOcclusion().isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// Depends on the state definition that the superclass constructor built. Calling it
		// earlier would miss the CONNECTING and WATERLOGGED values.
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		// Evaluated per state, so both water-logged variants of one CONNECTING value get the same
		// geometry. Coordinates are in sixteenths of a block.
		return getShapeForEachState(state -> {
			// The unjoined pillar has a base slab at y 0 to 4 and a step at 4 to 7. Between y 7
			// and 9 sit an 8×8 core at x/z 4 to 12 and eight 2×2 posts around it. A step at 9 to
			// 12 and a cap at 12 to 16 finish the top.
			if (state.getValue(CONNECTING) == 0) {
				VoxelShape shape = Shapes.empty();
				shape = Shapes.or(shape, box(0, 0, 0, 16, 4, 16));
				shape = Shapes.or(shape, box(2, 4, 2, 14, 7, 14));
				shape = Shapes.or(shape, box(0, 12, 0, 16, 16, 16));
				shape = Shapes.or(shape, box(2, 9, 2, 14, 12, 14));
				shape = Shapes.or(shape, box(4, 7, 4, 12, 9, 12));
				shape = Shapes.or(shape, box(4, 7, 2, 6, 9, 4));
				shape = Shapes.or(shape, box(10, 7, 2, 12, 9, 4));
				shape = Shapes.or(shape, box(10, 7, 12, 12, 9, 14));
				shape = Shapes.or(shape, box(4, 7, 12, 6, 9, 14));
				shape = Shapes.or(shape, box(12, 7, 4, 14, 9, 6));
				shape = Shapes.or(shape, box(12, 7, 10, 14, 9, 12));
				shape = Shapes.or(shape, box(2, 7, 10, 4, 9, 12));
				shape = Shapes.or(shape, box(2, 7, 4, 4, 9, 6));
				return shape;
			} else if (state.getValue(CONNECTING) == 1) {
				VoxelShape shape = Shapes.empty();
				shape = Shapes.or(shape, box(0, 0, 0, 16, 4, 16));
				shape = Shapes.or(shape, box(2, 4, 2, 14, 7, 14));
				shape = Shapes.or(shape, box(4, 7, 4, 12, 16, 12));
				shape = Shapes.or(shape, box(4, 7, 2, 6, 16, 4));
				shape = Shapes.or(shape, box(10, 7, 2, 12, 16, 4));
				shape = Shapes.or(shape, box(10, 7, 12, 12, 16, 14));
				shape = Shapes.or(shape, box(4, 7, 12, 6, 16, 14));
				shape = Shapes.or(shape, box(12, 7, 4, 14, 16, 6));
				shape = Shapes.or(shape, box(12, 7, 10, 14, 16, 12));
				shape = Shapes.or(shape, box(2, 7, 10, 4, 16, 12));
				shape = Shapes.or(shape, box(2, 7, 4, 4, 16, 6));
				return shape;
			} else if (state.getValue(CONNECTING) == 2) {
				VoxelShape shape = Shapes.empty();
				shape = Shapes.or(shape, box(4, 0, 4, 12, 16, 12));
				shape = Shapes.or(shape, box(4, 0, 2, 6, 16, 4));
				shape = Shapes.or(shape, box(10, 0, 2, 12, 16, 4));
				shape = Shapes.or(shape, box(10, 0, 12, 12, 16, 14));
				shape = Shapes.or(shape, box(4, 0, 12, 6, 16, 14));
				shape = Shapes.or(shape, box(12, 0, 4, 14, 16, 6));
				shape = Shapes.or(shape, box(12, 0, 10, 14, 16, 12));
				shape = Shapes.or(shape, box(2, 0, 10, 4, 16, 12));
				shape = Shapes.or(shape, box(2, 0, 4, 4, 16, 6));
				return shape;
			} else if (state.getValue(CONNECTING) == 3) {
				VoxelShape shape = Shapes.empty();
				shape = Shapes.or(shape, box(0, 12, 0, 16, 16, 16));
				shape = Shapes.or(shape, box(2, 9, 2, 14, 12, 14));
				shape = Shapes.or(shape, box(4, 0, 4, 12, 9, 12));
				shape = Shapes.or(shape, box(4, 0, 2, 6, 9, 4));
				shape = Shapes.or(shape, box(10, 0, 2, 12, 9, 4));
				shape = Shapes.or(shape, box(10, 0, 12, 12, 9, 14));
				shape = Shapes.or(shape, box(4, 0, 12, 6, 9, 14));
				shape = Shapes.or(shape, box(12, 0, 4, 14, 9, 6));
				shape = Shapes.or(shape, box(12, 0, 10, 14, 9, 12));
				shape = Shapes.or(shape, box(2, 0, 10, 4, 9, 12));
				shape = Shapes.or(shape, box(2, 0, 4, 4, 9, 6));
				return shape;
			}
			// Repeats the CONNECTING 0 geometry and is used when none of the branches above
			// returns.
			VoxelShape shape = Shapes.empty();
			shape = Shapes.or(shape, box(0, 0, 0, 16, 4, 16));
			shape = Shapes.or(shape, box(2, 4, 2, 14, 7, 14));
			shape = Shapes.or(shape, box(0, 12, 0, 16, 16, 16));
			shape = Shapes.or(shape, box(2, 9, 2, 14, 12, 14));
			shape = Shapes.or(shape, box(4, 7, 4, 12, 9, 12));
			shape = Shapes.or(shape, box(4, 7, 2, 6, 9, 4));
			shape = Shapes.or(shape, box(10, 7, 2, 12, 9, 4));
			shape = Shapes.or(shape, box(10, 7, 12, 12, 9, 14));
			shape = Shapes.or(shape, box(4, 7, 12, 6, 9, 14));
			shape = Shapes.or(shape, box(12, 7, 4, 14, 9, 6));
			shape = Shapes.or(shape, box(12, 7, 10, 14, 9, 12));
			shape = Shapes.or(shape, box(2, 7, 10, 4, 9, 12));
			shape = Shapes.or(shape, box(2, 7, 4, 4, 9, 6));
			return shape;
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// This is a pure table lookup with no dependence on world or position.
		return shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// The fluid state is empty only when WATERLOGGED is false, so a wet pillar stops skylight
		// from passing straight down.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// Returns 0 when dry and 1 when water-logged.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Returns an empty visual shape in every state, independent of the outline shape.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Reads the fluid already at the target position.
		FluidState fluidstate = context.getLevel().getFluidState(context.getClickedPos());
		// The check matches the still-water type only. Flowing water is a different fluid type, so
		// placing into it leaves WATERLOGGED false.
		boolean flag = fluidstate.getType() == Fluids.WATER;
		// Always starts unjoined. The onPlace call to the procedure follows right after placement.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// When wet, it returns a non-falling water source.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		// Keeps contained water responsive by scheduling a water tick at water's tick delay
		// whenever a neighbouring shape update arrives.
		if (state.getValue(WATERLOGGED))
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Returns the same value whatever the state or face, so water-logging does not change it.
		return 5;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Fixed fire-spread value, again independent of state and face.
		return 20;
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		// The superclass runs first, then the procedure gets this position as three integers.
		super.onPlace(blockstate, world, pos, oldState, moving);
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Also runs on every neighbour update, so the procedure sees changes next to this pillar.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
