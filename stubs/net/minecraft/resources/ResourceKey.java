// Stand-in for Minecraft 1.21.1, used to build and test the mod; not shipped with it (the game supplies this class).
package net.minecraft.resources;

/**
 * Holds only a location; the game's key also names its registry.
 */
public record ResourceKey<T>(ResourceLocation location) {
}
