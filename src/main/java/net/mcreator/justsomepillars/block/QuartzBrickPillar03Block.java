/*
 * Declares a quartz-coloured connecting pillar configured only through the properties and flag
 * handed to the parent constructor.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class QuartzBrickPillar03Block extends ConnectingPillarBlock {
	public QuartzBrickPillar03Block() {
		// The extra flag is false here, while the 01, 02 and 04 quartz brick variants pass true;
		// the other properties match theirs.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.QUARTZ).strength(0.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), false);
	}
}
