/*
 * Brick pillar segment; stacking outline and waterlogging come from ConnectingPillarBlock.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class BrickPillar02Block extends ConnectingPillarBlock {
	public BrickPillar02Block() {
		// Hardness 2 and blast resistance 6, drops need the proper tool, and true keeps the
		// central core.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_RED).strength(2f, 6f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
