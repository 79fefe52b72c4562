// Stand-in for NeoForge 21.1, used to build and test the mod; not shipped with it (NeoForge supplies this class).
package net.neoforged.neoforge.common;

public final class ItemAbilities {
	public static final ItemAbility AXE_STRIP = new ItemAbility("axe_strip");
}
