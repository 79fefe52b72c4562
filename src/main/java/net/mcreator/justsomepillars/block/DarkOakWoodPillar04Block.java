/*
 * Dark-oak wood pillar that burns and strips into the stripped 04 pillar. The constructor sets
 * properties and the true flag. The fire hooks return constant 5. getToolModifiedState chooses
 * between the stripped replacement and the superclass result.
 */
package net.mcreator.justsomepillars.block;

import net.mcreator.justsomepillars.init.JustSomePillarsModBlocks;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;
import net.minecraft.world.level.material.MapColor;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;

public class DarkOakWoodPillar04Block extends ConnectingPillarBlock {
	public DarkOakWoodPillar04Block() {
		// Lava can ignite it, and no tool is needed for drops. Destroy time and resistance are
		// both 2.
		super(BlockBehaviour.Properties.of().mapColor(MapColor.WOOD).sound(SoundType.WOOD).strength(2f, 2f).noOcclusion().isRedstoneConductor((bs, br, bp) -> false).ignitedByLava().instrument(NoteBlockInstrument.BASS), true);
	}

	@Override
	public int getFlammability(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Returns 5 for any face. A value above zero is what lets fire treat the block as
		// flammable.
		return 5;
	}

	@Override
	public int getFireSpreadSpeed(BlockState state, BlockGetter world, BlockPos pos, Direction face) {
		// Returns 5 for any face, a quarter of the plank pillars' value.
		return 5;
	}

	@Override
	public BlockState getToolModifiedState(BlockState blockstate, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
		// The ability is matched by == against the AXE_STRIP constant, then the held item is asked
		// whether it can perform that ability.
		if (ItemAbilities.AXE_STRIP == itemAbility && context.getItemInHand().canPerformAction(itemAbility)) {
			// The numbering matches this pillar's own: 04 maps to the stripped 04 block, and
			// shared properties are copied across.
			return JustSomePillarsModBlocks.STRIPPED_DARK_OAK_WOOD_PILLAR_04.get().withPropertiesOf(blockstate);
		}
		// The fallback covers every non-stripping ability and every item unable to strip.
		return super.getToolModifiedState(blockstate, context, itemAbility, simulate);
	}
}
