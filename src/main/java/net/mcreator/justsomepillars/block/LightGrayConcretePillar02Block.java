/*
 * Defines a waterloggable decorative pillar block with four outline forms, chosen by CONNECTING (0
 * to 3). Unlike the terracotta pillar, every form here also has a solid 8x8 core between the
 * posts. Shapes for all states are precomputed in the constructor and looked up in getShape.
 * Placement starts at CONNECTING 0 with WATERLOGGED taken from source water at the clicked
 * position. ConnectingPillarsProcedure then runs on placement and on each neighbour change, and
 * WATERLOGGED controls the fluid state and lighting.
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

public class LightGrayConcretePillar02Block extends Block implements SimpleWaterloggedBlock {
	public static final BooleanProperty WATERLOGGED = BlockStateProperties.WATERLOGGED;
	/**
	 * With WATERLOGGED this gives eight states, each of which gets an entry in the shapes map.
	 */
	public static final IntegerProperty CONNECTING = IntegerProperty.create("connecting", 0, 3);
	private final ImmutableMap<BlockState, VoxelShape> shapes;

	public LightGrayConcretePillar02Block() {
		// The single strength value 1.8 sets both hardness and blast resistance. The block needs
		// the correct tool to drop and never conducts redstone.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_LIGHT_GRAY).strength(1.8f).requiresCorrectToolForDrops().noOcclusion()
				.isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM));
		this.registerDefaultState(this.stateDefinition.any().setValue(CONNECTING, 0).setValue(WATERLOGGED, false));
		// All shapes are built here, once per block instance; getShapeForEachState walks every
		// state in the state definition.
		shapes = this.makeShapes();
	}

	private ImmutableMap<BlockState, VoxelShape> makeShapes() {
		return getShapeForEachState(state -> {
			// State 0 has a full base slab (0 to 4), a step (4 to 7), an upper step (9 to 12) and
			// a full top slab (12 to 16). Between 7 and 9 sit the 8x8 core from 4 to 12 and eight
			// 2x2 posts around it.
			if (state.getValue(CONNECTING) == 0) {
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] { box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12),
						box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
						box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6) });
			} else if (state.getValue(CONNECTING) == 1) {
				// State 1 drops the top parts, so the core and the eight posts run from 7 up to
				// the top face at 16.
				return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] { box(2, 4, 2, 14, 7, 14), box(4, 7, 4, 12, 16, 12), box(4, 7, 2, 6, 16, 4), box(10, 7, 2, 12, 16, 4),
						box(10, 7, 12, 12, 16, 14), box(4, 7, 12, 6, 16, 14), box(12, 7, 4, 14, 16, 6), box(12, 7, 10, 14, 16, 12), box(2, 7, 10, 4, 16, 12), box(2, 7, 4, 4, 16, 6) });
			} else if (state.getValue(CONNECTING) == 2) {
				// State 2 is only the core plus the eight posts, all running the full height from
				// 0 to 16.
				return Shapes.or(box(4, 0, 4, 12, 16, 12), new VoxelShape[] { box(4, 0, 2, 6, 16, 4), box(10, 0, 2, 12, 16, 4), box(10, 0, 12, 12, 16, 14), box(4, 0, 12, 6, 16, 14),
						box(12, 0, 4, 14, 16, 6), box(12, 0, 10, 14, 16, 12), box(2, 0, 10, 4, 16, 12), box(2, 0, 4, 4, 16, 6) });
			} else if (state.getValue(CONNECTING) == 3) {
				// State 3 keeps the top slab and upper step, and the core and posts run from 9
				// down to the bottom face at 0.
				return Shapes.or(box(0, 12, 0, 16, 16, 16), new VoxelShape[] { box(2, 9, 2, 14, 12, 14), box(4, 0, 4, 12, 9, 12), box(4, 0, 2, 6, 9, 4), box(10, 0, 2, 12, 9, 4),
						box(10, 0, 12, 12, 9, 14), box(4, 0, 12, 6, 9, 14), box(12, 0, 4, 14, 9, 6), box(12, 0, 10, 14, 9, 12), box(2, 0, 10, 4, 9, 12), box(2, 0, 4, 4, 9, 6) });
			}
			return Shapes.or(box(0, 0, 0, 16, 4, 16), new VoxelShape[] { box(2, 4, 2, 14, 7, 14), box(0, 12, 0, 16, 16, 16), box(2, 9, 2, 14, 12, 14), box(4, 7, 4, 12, 9, 12),
					box(4, 7, 2, 6, 9, 4), box(10, 7, 2, 12, 9, 4), box(10, 7, 12, 12, 9, 14), box(4, 7, 12, 6, 9, 14), box(12, 7, 4, 14, 9, 6), box(12, 7, 10, 14, 9, 12),
					box(2, 7, 10, 4, 9, 12), box(2, 7, 4, 4, 9, 6) });
		});
	}

	@Override
	public VoxelShape getShape(BlockState state, BlockGetter worldIn, BlockPos pos, CollisionContext context) {
		// The map holds an entry for every state of this block, so the lookup always finds a
		// precomputed shape.
		return this.shapes.get(state);
	}

	@Override
	public boolean propagatesSkylightDown(BlockState state, BlockGetter reader, BlockPos pos) {
		// This is false once waterlogged, because the state then reports a water fluid.
		return state.getFluidState().isEmpty();
	}

	@Override
	public int getLightBlock(BlockState state, BlockGetter worldIn, BlockPos pos) {
		// The result is 0 when dry and 1 when waterlogged, taken straight from the skylight check.
		return propagatesSkylightDown(state, worldIn, pos) ? 0 : 1;
	}

	@Override
	public VoxelShape getVisualShape(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		// Every state returns an empty visual shape, independent of the outline.
		return Shapes.empty();
	}

	@Override
	protected void createBlockStateDefinition(StateDefinition.Builder<Block, BlockState> builder) {
		super.createBlockStateDefinition(builder);
		// Both properties must be registered here, or the setValue calls in the constructor and
		// getStateForPlacement would throw.
		builder.add(CONNECTING, WATERLOGGED);
	}

	@Override
	public BlockState getStateForPlacement(BlockPlaceContext context) {
		// Only source water counts; flowing water at the clicked position gives false.
		boolean flag = context.getLevel().getFluidState(context.getClickedPos()).getType() == Fluids.WATER;
		// CONNECTING is reset to 0 on every placement, before onPlace runs the procedure.
		return super.getStateForPlacement(context).setValue(CONNECTING, 0).setValue(WATERLOGGED, flag);
	}

	@Override
	public FluidState getFluidState(BlockState state) {
		// When waterlogged, the block reports a still water source; otherwise it falls back to the
		// default fluid state.
		return state.getValue(WATERLOGGED) ? Fluids.WATER.getSource(false) : super.getFluidState(state);
	}

	@Override
	public BlockState updateShape(BlockState state, Direction facing, BlockState facingState, LevelAccessor world, BlockPos currentPos, BlockPos facingPos) {
		if (state.getValue(WATERLOGGED)) {
			// A water tick is scheduled only for waterlogged states, so the held water reacts to
			// the change next to it.
			world.scheduleTick(currentPos, Fluids.WATER, Fluids.WATER.getTickDelay(world));
		}
		return super.updateShape(state, facing, facingState, world, currentPos, facingPos);
	}

	@Override
	public void onPlace(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.onPlace(blockstate, world, pos, oldState, moving);
		// The procedure runs after the super call, with the new block already present at pos.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}

	@Override
	public void neighborChanged(BlockState blockstate, Level world, BlockPos pos, Block neighborBlock, BlockPos fromPos, boolean moving) {
		super.neighborChanged(blockstate, world, pos, neighborBlock, fromPos, moving);
		// Every neighbour change, from any direction, runs the procedure again for this position.
		ConnectingPillarsProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ());
	}
}
