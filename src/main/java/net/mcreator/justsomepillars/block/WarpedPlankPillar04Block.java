/*
 * Configures a warped plank pillar with wood map colour, nether wood sound, hardness 2 and blast
 * resistance 3. It has no occlusion, never conducts redstone, plays bass, cannot be lit by lava,
 * and passes true as the parent's flag.
 */
package net.mcreator.justsomepillars.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;

public class WarpedPlankPillar04Block extends ConnectingPillarBlock {
	public WarpedPlankPillar04Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.NETHER_WOOD).strength(2f, 3f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASS), true);
	}
}
