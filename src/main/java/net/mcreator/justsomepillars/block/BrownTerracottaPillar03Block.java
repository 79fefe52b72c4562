/*
 * Brown terracotta pillar; ConnectingPillarBlock supplies the stacking outline and waterlogging.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class BrownTerracottaPillar03Block extends ConnectingPillarBlock {
	public BrownTerracottaPillar03Block() {
		// Hardness 1.25 and blast resistance 4.2; it drops only when mined with the proper tool,
		// and false leaves only the posts.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_BROWN).strength(1.25f, 4.2f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), false);
	}
}
