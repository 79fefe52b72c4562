/*
 * Declares a sand-coloured smooth sandstone connecting pillar whose behaviour comes entirely from
 * the properties handed to the parent constructor.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class SmoothSandstonePillar02Block extends ConnectingPillarBlock {
	public SmoothSandstonePillar02Block() {
		// Matches the 01 variant: hardness and resistance 0.8, noOcclusion, never a redstone
		// conductor, and true as the extra flag.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.SAND).strength(0.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
