/*
 * Declares an orange-mapped smooth red sandstone connecting pillar configured only through the
 * properties and flag handed to the parent constructor.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class SmoothRedSandstonePillar03Block extends ConnectingPillarBlock {
	public SmoothRedSandstonePillar03Block() {
		// The extra flag is false here, while the 01, 02 and 04 smooth red sandstone variants pass
		// true; other settings match.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_ORANGE).strength(0.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), false);
	}
}
