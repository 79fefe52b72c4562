/*
 * Defines a pillar block with gray map colour; the single-argument strength call sets hardness and
 * blast resistance both to 1.8. It drops only with the correct tool, never conducts redstone, and
 * passes true to ConnectingPillarBlock.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class GrayConcretePillar04Block extends ConnectingPillarBlock {
	public GrayConcretePillar04Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_GRAY).strength(1.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
