// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.world.level.block;

public enum SoundType {
	/**
	 * Names only, unlike Minecraft's SoundType class, which holds sounds, volume and pitch.
	 */
	WOOD, CHERRY_WOOD, BAMBOO_WOOD, NETHER_WOOD, DEEPSLATE, DEEPSLATE_BRICKS, DEEPSLATE_TILES, POLISHED_DEEPSLATE, TUFF, POLISHED_TUFF, TUFF_BRICKS
}
