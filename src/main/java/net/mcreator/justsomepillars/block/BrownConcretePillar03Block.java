/*
 * Brown concrete pillar; ConnectingPillarBlock supplies the stacking outline and waterlogging.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class BrownConcretePillar03Block extends ConnectingPillarBlock {
	public BrownConcretePillar03Block() {
		// strength(1.8f) sets hardness and blast resistance both to 1.8, and false leaves only the
		// eight posts in the outline.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.COLOR_BROWN).strength(1.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), false);
	}
}
