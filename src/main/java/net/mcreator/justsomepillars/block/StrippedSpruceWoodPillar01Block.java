/*
 * Configures a burnable stripped spruce pillar with wood map colour and sound, hardness and blast
 * resistance of 2, and no face occlusion. It never conducts redstone, can be lit by lava, plays
 * bass on a note block, and passes true as the parent's flag.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class StrippedSpruceWoodPillar01Block extends ConnectingPillarBlock {
	public StrippedSpruceWoodPillar01Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.WOOD).strength(2f, 2f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS), true);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Flammability is a flat 5 for every state, position and face, since the arguments are
		// ignored.
		return 5;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Fire spread speed is likewise a fixed 5, the same value as flammability.
		return 5;
	}
}
