/*
 * Builds a connecting pillar block with concrete-like settings and a magenta map color, passing
 * true as the trailing constructor flag.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class MagentaConcretePillar01Block extends ConnectingPillarBlock {
	public MagentaConcretePillar01Block() {
		// strength(1.8f) sets hardness and blast resistance to the same 1.8; the pillar never acts
		// as a redstone conductor.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_MAGENTA).strength(1.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
