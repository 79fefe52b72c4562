/*
 * Defines a pillar on ConnectingPillarBlock with nether wood sounds. Lava ignition is not set, and
 * there are no flammability overrides.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class StrippedCrimsonStemPillar03Block extends ConnectingPillarBlock {
	public StrippedCrimsonStemPillar03Block() {
		// Hardness and blast resistance are 2 each. Redstone conduction is disabled, and false
		// goes as the second argument.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.NETHER_WOOD).strength(2f, 2f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASS), false);
	}
}
