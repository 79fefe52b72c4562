/*
 * Declares a sand-coloured smooth sandstone connecting pillar whose behaviour comes entirely from
 * the properties handed to the parent constructor.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class SmoothSandstonePillar01Block extends ConnectingPillarBlock {
	public SmoothSandstonePillar01Block() {
		// strength(0.8f) sets hardness and blast resistance both to 0.8; without the correct tool,
		// breaking it yields no drop.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.SAND).strength(0.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
