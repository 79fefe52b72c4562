/*
 * Configures a warped stem pillar with wood map colour, nether wood sound, hardness and resistance
 * of 2, no occlusion, no redstone conduction, bass sound, and true as the parent's flag. An axe
 * can strip it into the registered stripped 04 pillar, keeping shared state values.
 */
package net.mcreator.justsomepillars.block;

import net.mcreator.justsomepillars.init.JustSomePillarsModBlocks;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

public class WarpedStemPillar04Block extends ConnectingPillarBlock {
	public WarpedStemPillar04Block() {
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.NETHER_WOOD).strength(2f, 2f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).instrument(NoteBlockInstrument.BASS), true);
	}

	@Override
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
		// Requires the axe strip action and a held item able to perform it. Simulate is not
		// checked, so a simulated call returns the same state as a real one.
		if (ItemAbilities.AXE_STRIP == itemAbility && context.getItemInHand().canPerformAction(itemAbility)) {
			// Values of properties both blocks define are copied over, so the stripped pillar
			// matches the original's shared state.
			return JustSomePillarsModBlocks.STRIPPED_WARPED_STEM_PILLAR_04.get().withPropertiesOf(blockstate);
		}
		// Every other case falls back to the inherited behaviour.
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}
}
