/*
 * Gives the tests one loaded copy of the mod, shared by all of them, and helpers that do three
 * things: look up its blocks by path in the just_some_pillars namespace, place a block through its
 * block item as a player would, and read the CONNECTING value at a position.
 */
package net.mcreator.justsomepillars;

import host.ExampleHost;
import net.mcreator.justsomepillars.block.ConnectingPillarBlock;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * The mod as the game loads it, once for all tests, and a player's placing of its pillars.
 */
public final class LoadedMod {
	/**
	 * Java initializes this class at most once per class loader, so every test class that uses it
	 * shares this one start.
	 */
	public static final ExampleHost HOST = ExampleHost.start();

	public static Block block(String id) {
		// An id that was never registered gives null here, and place then fails when it calls
		// asItem on it.
		return HOST.blocks.get(ResourceLocation.fromNamespaceAndPath("just_some_pillars", id));
	}

	public static BlockState place(Level level, String id, BlockPos pos) {
		// The cast holds only for blocks whose item is a BlockItem.
		BlockItem item = (BlockItem) block(id).asItem();
		item.place(new BlockPlaceContext(level, pos, new ItemStack(item)));
		// Reads back what the level holds after placing, so if the block declined to be placed
		// this is whatever was there before, such as water or air.
		return level.getBlockState(pos);
	}

	public static int connecting(Level level, BlockPos pos) {
		return level.getBlockState(pos).getValue(ConnectingPillarBlock.CONNECTING);
	}
}
