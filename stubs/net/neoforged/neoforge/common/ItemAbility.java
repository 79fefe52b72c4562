// Stand-in for NeoForge 21.1, used to build and test the mod; not shipped with it (NeoForge supplies this class).
package net.neoforged.neoforge.common;

/**
 * Something that an item can do to a block, such as an axe stripping a log.
 */
public record ItemAbility(String name) {
}
