/*
 * Configures a ConnectingPillarBlock with diamond map color, break time 1.5 and blast resistance
 * 6, drops only with the correct tool, never a redstone conductor, bass-drum note, trailing
 * argument false.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class PrismarineBrickPillar03Block extends ConnectingPillarBlock {
	public PrismarineBrickPillar03Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.DIAMOND).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), false);
	}
}
