/*
 * Configures a white concrete pillar with snow map colour and 1.8 for both hardness and blast
 * resistance. It needs the correct tool to drop, has no occlusion, never conducts redstone and
 * plays base drum. It is the variant passing false as the parent's flag.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class WhiteConcretePillar03Block extends ConnectingPillarBlock {
	public WhiteConcretePillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.SNOW).strength(1.8f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), false);
	}
}
