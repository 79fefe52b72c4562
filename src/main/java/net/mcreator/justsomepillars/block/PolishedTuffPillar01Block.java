/*
 * Configures a ConnectingPillarBlock with gray terracotta map color and polished tuff sounds,
 * break time 1.5 and blast resistance 6, drops only with the correct tool, never a redstone
 * conductor, bass-drum note, trailing argument true.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class PolishedTuffPillar01Block extends ConnectingPillarBlock {
	public PolishedTuffPillar01Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.POLISHED_TUFF).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
