/*
 * Declares a stone-coloured stone brick connecting pillar whose behaviour comes entirely from the
 * properties handed to the parent constructor.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class StoneBrickPillar04Block extends ConnectingPillarBlock {
	public StoneBrickPillar04Block() {
		// Matches the 01 variant exactly, including noOcclusion, the never-conducting redstone
		// lambda and true as the extra flag.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.STONE).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
