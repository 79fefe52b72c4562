/*
 * Builds a magenta terracotta connecting pillar block, identical in settings to the 01 and 04
 * magenta terracotta pillars, trailing flag true.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class MagentaTerracottaPillar02Block extends ConnectingPillarBlock {
	public MagentaTerracottaPillar02Block() {
		// requiresCorrectToolForDrops yields no item when the wrong tool breaks it; the instrument
		// is the bass drum.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_MAGENTA).strength(1.25f, 4.2f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
