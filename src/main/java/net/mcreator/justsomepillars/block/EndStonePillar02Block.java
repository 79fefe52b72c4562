/*
 * Defines a pillar block with sand map colour, hardness 3 and blast resistance 9. It drops only
 * with the correct tool, does not occlude, never conducts redstone, and passes true to
 * ConnectingPillarBlock.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class EndStonePillar02Block extends ConnectingPillarBlock {
	public EndStonePillar02Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.SAND).strength(3f, 9f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
