/*
 * Defines a pillar block with deepslate map colour and deepslate brick sounds, hardness 3.5 and
 * blast resistance 6. It drops only with the correct tool, does not occlude, never conducts
 * redstone, and passes false to ConnectingPillarBlock.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class DeepslateBrickPillar03Block extends ConnectingPillarBlock {
	public DeepslateBrickPillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.DEEPSLATE).sound(SoundType.DEEPSLATE_BRICKS).strength(3.5f, 6f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), false);
	}
}
