/*
 * Configures a tuff pillar with gray terracotta map colour, tuff sound, hardness 1.5 and blast
 * resistance 6. It drops only when mined with the correct tool, has no occlusion, never conducts
 * redstone, plays base drum and passes true as the parent's flag.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class TuffPillar04Block extends ConnectingPillarBlock {
	public TuffPillar04Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.TERRACOTTA_GRAY).sound(SoundType.TUFF).strength(1.5f, 6f).requiresCorrectToolForDrops().noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASEDRUM), true);
	}
}
